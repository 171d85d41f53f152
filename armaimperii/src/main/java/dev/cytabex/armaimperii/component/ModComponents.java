/*
 * Registers the Boolean component that marks a firearm stack as loaded, stored through the boolean
 * codec; the static initializer does the registration, so calling the empty initialize is enough.
 */
package dev.cytabex.armaimperii.component;

import com.mojang.serialization.Codec;

import dev.cytabex.armaimperii.ArmaImperii;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponents
{
    public static final class_9331<Boolean> FIREARM_LOADED_COMPONENT = class_2378.method_10230(
        class_7923.field_49658,
        class_2960.method_60655(ArmaImperii.MOD_ID, "firearm_loaded"),
        class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57880()
    );

    public static void initialize()
    {
    }
}
