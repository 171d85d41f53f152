// Stand-in for the game's ItemTags (class_3489); a tag key is folded into the tag's id.
package net.minecraft;

public final class class_3489 {
    public static final class_2960 field_15537 = class_2960.method_60655("minecraft", "planks");
}
