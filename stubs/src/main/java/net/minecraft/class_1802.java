// Stand-in for the game's Items (class_1802): the vanilla items that the mod's recipes use,
// registered under their minecraft ids.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8675 = register("iron_nugget");
    public static final class_1792 field_8054 = register("gunpowder");
    public static final class_1792 field_8407 = register("paper");
    public static final class_1792 field_8145 = register("flint");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8276 = register("string");

    private static class_1792 register(String path) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
