// Stand-in for Minecraft.
package net.minecraft;

public class class_3218 {
    private final class_5321<class_1937> key;
    private final class_26 data;
    private class_2338 spawn = class_2338.field_10980;

    public class_3218(class_5321<class_1937> key, class_26 data) {
        this.key = key;
        this.data = data;
    }

    public class_5321<class_1937> method_27983() {
        return this.key;
    }

    public class_26 method_17983() {
        return this.data;
    }

    public class_2338 method_43126() {
        return this.spawn;
    }

    public void method_8554(class_2338 pos, float angle) {
        // The angle is ignored; Minecraft stores it with the spawn.
        this.spawn = pos;
    }
}
