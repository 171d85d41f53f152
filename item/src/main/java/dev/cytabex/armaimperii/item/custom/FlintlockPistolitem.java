/*
 * Pistol variant of FirearmItem that supplies its own three sounds and FLINTLOCK_PISTOL_AMMUNITION
 * through getter overrides. The inherited fire, startLoading, hasAmmo and consumeAmmo therefore
 * use them, and method_7852 takes pistol ammo when it loads. method_7836 adds a rule for holding
 * two pistols; apart from that rule it follows the base flow. Unlike ArquebusItem it has no
 * cooldown check, and ModItems gives it useCooldown false.
 */
package dev.cytabex.armaimperii.item.custom;

import dev.cytabex.armaimperii.item.ModItems;
import dev.cytabex.armaimperii.sound.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3414;

public class FlintlockPistolitem extends FirearmItem {

	public FlintlockPistolitem(class_1792.class_1793 properties, int loadTime, int cooldown, float range, float damage,
			float knockback, boolean useCooldown) {
		super(properties, loadTime, cooldown, range, damage, knockback, useCooldown);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		// Read for both hands but used only when hand is field_5808.
		class_1799 otherStack = user.method_5998(class_1268.field_5810);
		
		// Let a loaded pistol in the off hand fire instead of reloading the main hand one
        if (!isLoaded(stack) && hand.equals(class_1268.field_5808) && otherStack.method_31574(ModItems.FLINTLOCK_PISTOL) && isLoaded(otherStack) && !user.method_18276()) {
        	// For example, if the field_5808 stack is unloaded, the field_5810 stack is a loaded
        	// FLINTLOCK_PISTOL and method_18276 is false, this returns field_5811. With
        	// method_18276 true, the field_5808 stack goes on to load.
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
	
	public class_3414 getStartLoadSound() {
		return ModSounds.FLINTLOCK_PISTOL_STARTLOADING;
	}
	
	public class_3414 getEndLoadSound() {
		return ModSounds.FLINTLOCK_PISTOL_FINISHLOADING;
	}
	
	public class_3414 getFireSound() {
		return ModSounds.FLINTLOCK_PISTOL_FIRE;
	}
	
	public class_1792 getAmmoItem() {
		return ModItems.FLINTLOCK_PISTOL_AMMUNITION;
	}

}
