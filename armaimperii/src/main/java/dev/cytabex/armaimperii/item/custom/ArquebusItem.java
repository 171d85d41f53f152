/*
 * Defines the arquebus: a firearm that uses arquebus ammunition and sounds, with load time 60,
 * range 128, damage 25, knockback 2 and a 340 cooldown. Its use handler adds a cooldown check
 * ahead of the same fire-or-load logic as FirearmItem.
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

public class ArquebusItem extends FirearmItem
{
    public ArquebusItem(class_1792.class_1793 properties)
    {
        super(properties);
    }

    @Override
    public class_1792 getAmmoItem()
    {
        return ModItems.ARQUEBUS_AMMUNITION;
    }

    @Override
    public class_3414 getStartLoadSound()
    {
        return ModSounds.ARQUEBUS_STARTLOADING;
    }

    @Override
    public class_3414 getEndLoadSound()
    {
        return ModSounds.ARQUEBUS_FINISHLOADING;
    }

    @Override
    public class_3414 getFireSound()
    {
        return ModSounds.ARQUEBUS_FIRE;
    }

    @Override
    public int getLoadTime()
    {
        // Compared with the use duration, which FirearmItem derives as 72000 minus the time left,
        // so loading completes when 71940 remain.
        return 60;
    }

    @Override
    public int getCooldown()
    {
        return 340;
    }

    @Override
    public float getRange()
    {
        return 128.0f;
    }
    @Override
    public float getDamage()
    {
        return 25.0f;
    }
    @Override
    public float getKnockback()
    {
        return 2;
    }

    @Override
    public boolean getUseCooldown()
    {
        return true;
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 usedHand)
    {
        final class_1799 itemStack = player.method_5998(usedHand);
        // While the cooldown manager reports this stack as cooling down, the use returns
        // field_5811 and neither fires nor loads. Once set, the 340 cooldown therefore blocks
        // reloading as well as firing.
        if (player.method_7357().method_7904(itemStack))
        {
            return class_1269.field_5811;
        }
        else
        {
            if (this.isLoaded(itemStack) && !level.method_8608())
            {
                this.fire(level, player, itemStack, usedHand);
                return class_1269.field_5812;
            }
            else
            {
                if (hasAmmo(player) || player.method_68878())
                {
                    this.startLoading(level, player, usedHand);
                    return class_1269.field_21466;
                }
                return class_1269.field_5814;
            }
        }
    }
}
