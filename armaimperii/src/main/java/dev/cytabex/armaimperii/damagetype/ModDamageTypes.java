/*
 * Holds only a key naming the firearm damage type; FirearmItem.fire resolves it against the
 * level's registry for each damage source.
 */
package dev.cytabex.armaimperii.damagetype;

import dev.cytabex.armaimperii.ArmaImperii;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class ModDamageTypes
{
    public static final class_5321<class_8110> FIREARM_DAMAGE = class_5321.method_29179(
        class_7924.field_42534,
        class_2960.method_60655(ArmaImperii.MOD_ID, "firearm")
    );

    public static void initialize()
    {
    }
}
