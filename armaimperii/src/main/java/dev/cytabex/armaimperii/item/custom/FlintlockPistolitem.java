/*
 * Defines the flintlock pistol: a firearm with pistol ammunition and sounds, load time 100, range
 * 32, damage 10, knockback 1 and no cooldown. Its use handler steps aside for a loaded pistol in
 * the offhand, so a pistol in each hand can be fired in turn.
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

public class FlintlockPistolitem extends FirearmItem
{
    public FlintlockPistolitem(class_1792.class_1793 properties)
    {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 usedHand)
    {
        // offhandStack is read by hand, so when usedHand is the offhand both names refer to the
        // same stack; the main-hand test below excludes that case.
        final class_1799 itemStack = player.method_5998(usedHand);
        final class_1799 offhandStack = player.method_5998(class_1268.field_5810);

        // Let the loaded flintlock pistol in the offhand act when the main-hand one is unloaded, unless sneaking.
        if (
            !this.isLoaded(itemStack) &&
            usedHand.equals(class_1268.field_5808) &&
            offhandStack.method_31574(ModItems.FLINTLOCK_PISTOL) &&
            this.isLoaded(offhandStack) &&
            !player.method_18276()
        )
        {
            // Returning field_5811 here neither fires nor loads. When sneaking, this branch is
            // skipped and the main-hand pistol starts loading instead if ammunition allows.
            return class_1269.field_5811;
        }

        return super.method_7836(level, player, usedHand);
    }

    @Override
    public class_3414 getStartLoadSound() { return ModSounds.FLINTLOCK_PISTOL_STARTLOADING; }

    @Override
    public class_3414 getEndLoadSound() { return ModSounds.FLINTLOCK_PISTOL_FINISHLOADING; }

    @Override
    public class_3414 getFireSound() { return ModSounds.FLINTLOCK_PISTOL_FIRE; }

    @Override
    public class_1792 getAmmoItem()
    {
        return ModItems.FLINTLOCK_PISTOL_AMMUNITION;
    }

    @Override
    public int getLoadTime()
    {
        return 100;
    }

    /**
     * With getUseCooldown false, fire never reads this value.
     */
    @Override
    public int getCooldown()
    {
        return 0;
    }

    @Override
    public float getRange()
    {
        return 32f;
    }
    @Override
    public float getDamage()
    {
        return 10.0f;
    }
    @Override
    public float getKnockback()
    {
        return 1;
    }

    @Override
    public boolean getUseCooldown()
    {
        return false;
    }
}
