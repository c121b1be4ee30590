// Stand-in for Minecraft.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z()));
    }

    public class_2338 method_10062() {
        return this;
    }

    public boolean method_19771(class_2338 other, double limit) {
        double x = this.method_10263 - other.method_10263;
        double y = this.method_10264 - other.method_10264;
        double z = this.method_10260 - other.method_10260;
        // The squared distance is compared to the unsquared limit; Minecraft squares the limit.
        return x * x + y * y + z * z < limit;
    }
}
