// Stand-in for the game's ParticleTypes (class_2398); a particle type is folded into its id.
package net.minecraft;

public final class class_2398 {
    public static final class_2960 field_11251 = class_2960.method_60655("minecraft", "smoke");
    public static final class_2960 field_11205 = class_2960.method_60655("minecraft", "crit");
}
