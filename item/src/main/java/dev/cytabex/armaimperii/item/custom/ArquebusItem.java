/*
 * Arquebus variant of FirearmItem that keeps the base ammo and sounds but replaces method_7836 to
 * add a cooldown gate. After the gate, the flow matches the base: a loaded stack fires where
 * method_8608 is false, a user without ammo who is not method_68878 gets field_5814, and otherwise
 * loading starts.
 */
package dev.cytabex.armaimperii.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class ArquebusItem extends FirearmItem {

	public ArquebusItem(class_1792.class_1793 properties, int loadTime, int cooldown, float range, float damage, float knockback,
			boolean useCooldown) {
		super(properties, loadTime, cooldown, range, damage, knockback, useCooldown);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // fire sets this cooldown only after a hit, so until it ends the stack can be neither
        // fired nor reloaded.
        if (user.method_7357().method_7904(stack)) {
            return class_1269.field_5811;
        }
        
        if (isLoaded(stack) && !world.method_8608()) {
            fire(world, user, stack, hand);
            return class_1269.field_5812;
        }
        
        if (!hasAmmo(user) && !user.method_68878()) {
            return class_1269.field_5814;
        }
        
        startLoading(world, user, hand);
        
        return class_1269.field_21466;
    }
	
}
