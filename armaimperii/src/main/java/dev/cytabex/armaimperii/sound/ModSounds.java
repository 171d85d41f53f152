/*
 * Registers six class_3414 sound entries, keyed by ArmaImperii.MOD_ID, into class_7923.field_41172
 * and keeps each as a constant; all registration runs in the static initializer, which
 * initialize() triggers.
 */
package dev.cytabex.armaimperii.sound;

import dev.cytabex.armaimperii.ArmaImperii;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    private ModSounds() {}

    /**
     * Pairs MOD_ID with assetName to form one id, uses that same id both for the new class_3414
     * and as its registry key, and returns what class_2378.method_10230 returns.
     */
    private static class_3414 registerSound(String assetName) {
        class_2960 id = class_2960.method_60655(ArmaImperii.MOD_ID, assetName);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
    /**
     * Each constant registers once, in declaration order, when the class is first initialized.
     */
    public static final class_3414 ARQUEBUS_FIRE = registerSound("arquebus_fire");
    public static final class_3414 ARQUEBUS_STARTLOADING = registerSound("arquebus_startloading");
    public static final class_3414 ARQUEBUS_FINISHLOADING = registerSound("arquebus_finishloading");
    public static final class_3414 FLINTLOCK_PISTOL_FIRE = registerSound("flintlock_pistol_fire");
    public static final class_3414 FLINTLOCK_PISTOL_STARTLOADING = registerSound("flintlock_pistol_startloading");
    public static final class_3414 FLINTLOCK_PISTOL_FINISHLOADING = registerSound("flintlock_pistol_finishloading");
    

    public static void initialize() {
        // No-op: ensures static initializer runs at mod load time.
    }
}
