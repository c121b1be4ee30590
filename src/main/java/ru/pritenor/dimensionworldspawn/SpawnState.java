/*
 * Keeps the configured spawn as one persistent state object that the mod's command and its
 * teleports share. setSpawn overwrites all four values, sets configured to true and calls
 * method_80. method_75 writes them to NBT, and fromNbt reads them back with the same keys. Until
 * setSpawn runs, isConfigured returns false, so the teleport code ignores the default dimension
 * and position.
 */
package ru.pritenor.dimensionworldspawn;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_2960;
import net.minecraft.class_4284;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public final class SpawnState extends class_18 {
    private static final String STATE_ID = DimensionWorldSpawnMod.MOD_ID + "_state";
    /**
     * TYPE pairs the no-argument constructor, which gives a state with only the default values,
     * with fromNbt for reading saved data; get looks the state up under STATE_ID.
     */
    private static final class_18.class_8645<SpawnState> TYPE = new class_18.class_8645<SpawnState>(
        SpawnState::new,
        SpawnState::fromNbt,
        class_4284.field_19212
    );

    /**
     * Each default stays in place when its key is absent from saved data or cannot be read.
     */
    private class_5321<class_1937> dimension = class_1937.field_25179;
    private class_2338 pos = class_2338.field_10980;
    private float angle = 0.0f;
    private boolean configured;

    public static SpawnState get(class_26 persistentStateManager) {
        return persistentStateManager.method_17924(TYPE, STATE_ID);
    }

    private static SpawnState fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        SpawnState state = new SpawnState();
        // If the saved string cannot be parsed, method_12829 returns null and the default
        // dimension field_25179 is kept.
        if (nbt.method_10545("dimension")) {
            class_2960 dimensionId = class_2960.method_12829(nbt.method_10558("dimension"));
            if (dimensionId != null) {
                state.dimension = class_5321.method_29179(class_7924.field_41223, dimensionId);
            }
        }
        // The position is replaced only when x, y and z are all present, so a partial set keeps
        // the default field_10980.
        if (nbt.method_10545("x") && nbt.method_10545("y") && nbt.method_10545("z")) {
            state.pos = new class_2338(nbt.method_10550("x"), nbt.method_10550("y"), nbt.method_10550("z"));
        }
        if (nbt.method_10545("angle")) {
            state.angle = nbt.method_10583("angle");
        }
        state.configured = nbt.method_10577("configured");
        return state;
    }

    public void setSpawn(class_5321<class_1937> dimension, class_2338 pos, float angle) {
        this.dimension = dimension;
        this.pos = pos.method_10062();
        this.angle = angle;
        this.configured = true;
        this.method_80();
    }

    public class_5321<class_1937> getDimension() {
        return this.dimension;
    }

    public class_2338 getPos() {
        return this.pos;
    }

    public float getAngle() {
        return this.angle;
    }

    public boolean isConfigured() {
        return this.configured;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        // The keys and value types here must stay in step with fromNbt: the dimension as a string,
        // x, y and z as ints, the angle as a float and configured as a boolean.
        nbt.method_10582("dimension", this.dimension.method_29177().toString());
        nbt.method_10569("x", this.pos.method_10263());
        nbt.method_10569("y", this.pos.method_10264());
        nbt.method_10569("z", this.pos.method_10260());
        nbt.method_10548("angle", this.angle);
        nbt.method_10556("configured", this.configured);
        return nbt;
    }
}
