/*
 * Shared behaviour for single-shot firearms whose loaded state lives on the item stack. Using the
 * item fires on the server when the stack is loaded. Otherwise, with matching ammunition or when
 * method_68878 holds, it starts a held use; once that hold reaches the subclass's load time, one
 * round is taken and the stack is marked loaded. Firing casts a ray along the view and picks the
 * nearest valid entity in front of any block hit. Subclasses supply ammunition, sounds and numbers
 * through the abstract getters.
 */
package dev.cytabex.armaimperii.item.custom;

import dev.cytabex.armaimperii.component.ModComponents;
import dev.cytabex.armaimperii.damagetype.ModDamageTypes;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7924;

public abstract class FirearmItem extends class_1792
{
    public FirearmItem(class_1792.class_1793 properties)
    {
        super(properties);
    }

    /**
     * A stack without the component counts as unloaded, so such a stack never fires.
     */
    public static boolean isLoaded(class_1799 itemStack)
    {
        if (!itemStack.method_57826(ModComponents.FIREARM_LOADED_COMPONENT))
        {
            return false;
        }

        return itemStack.method_58694(ModComponents.FIREARM_LOADED_COMPONENT);
    }

    protected void setLoaded(class_1799 itemStack, boolean loaded)
    {
        itemStack.method_57379(ModComponents.FIREARM_LOADED_COMPONENT, loaded);
    }

    /**
     * Builds a stack of the ammunition item and asks the inventory whether it holds a matching
     * one.
     */
    protected boolean hasAmmo(class_1657 player)
    {
        return player.method_31548().method_7379(new class_1799(this.getAmmoItem()));
    }

    /**
     * Takes one item from the first matching slot in index order and stops. With no match it does
     * nothing, so callers check hasAmmo first.
     */
    protected void consumeAmmo(class_1657 player)
    {
        for (int i = 0; i < player.method_31548().method_5439(); i++)
        {
            class_1799 currentItem = player.method_31548().method_5438(i);
            if (currentItem.method_31574(this.getAmmoItem()))
            {
                currentItem.method_7934(1);
                return;
            }
        }
    }

    public abstract class_1792 getAmmoItem();
    public abstract class_3414 getStartLoadSound();
    public abstract class_3414 getEndLoadSound();
    public abstract class_3414 getFireSound();
    public abstract int getLoadTime();
    public abstract int getCooldown();
    public abstract float getRange();
    public abstract float getDamage();
    public abstract float getKnockback();
    public abstract boolean getUseCooldown();

    /**
     * Runs on the server only: the durability step casts level and player to server types, and
     * both callers check method_8608 first. The stack is marked unloaded and loses one durability
     * before the hit test, so a miss still spends the round.
     */
    protected void fire(class_1937 level, class_1657 player, class_1799 itemStack, class_1268 usedHand)
    {
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), this.getFireSound(), player.method_5634(), 1f, 1f);
        this.setLoaded(itemStack, false);
        itemStack.method_7956(1, (class_3218)level, (class_3222)player, (item) -> {
            player.method_20235(item, usedHand.method_73186());
        });

        final class_243 eyePos = player.method_33571();
        final class_243 viewVector = player.method_5828(1f);
        // The end point lies range units along the look direction, for example 128 ahead of the
        // eyes for the arquebus.
        final class_243 endPos = eyePos.method_1019(viewVector.method_1021(this.getRange()));

        final class_3965 rayTraceResult = level.method_17742(new class_3959(eyePos, endPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

        // Entities behind the first block hit are out of reach
        class_243 effectiveEndPos = endPos;
        if (rayTraceResult.method_17783() != class_239.class_240.field_1333)
        {
            effectiveEndPos = rayTraceResult.method_17784();
        }

        // Squared distance bounds the search, and an entity hit counts only if it is strictly
        // closer. For example, a block hit 10 away gives 100: an entity box crossed at 12 (144) is
        // ignored, while one at 8 (64) wins and lowers the bound to 64.
        double distanceSquared = eyePos.method_1025(effectiveEndPos);
        // Covers the whole shot path: the player's box is stretched along the view by the range
        // and then widened by 1 on each side.
        final class_238 searchBox = player.method_5829().method_18804(viewVector.method_1021(this.getRange())).method_1014(1.0);
        class_1297 pointedEntity = null;
        final Predicate<class_1297> filter = (entity) -> {
            return !entity.method_7325() && entity.method_5863();
        };

        for (class_1297 entity : level.method_8333(player, searchBox, filter))
        {
            // Each box is grown by 0.3 plus the entity's own margin before clipping against the
            // full ray. The distance check below still drops any hit that lies past a block.
            class_238 entityBox = entity.method_5829().method_1014(0.3f + entity.method_5871());
            Optional<class_243> hitPos = entityBox.method_992(eyePos, endPos);
            if (hitPos.isPresent())
            {
                double nextDistance = eyePos.method_1025(hitPos.get());
                if (nextDistance < distanceSquared)
                {
                    pointedEntity = entity;
                    distanceSquared = nextDistance;
                }
            }
        }

        // Effects, knockback and damage apply only on a server level and only when some entity was
        // found.
        if (pointedEntity != null && level instanceof class_3218 serverLevel)
        {
            serverLevel.method_65096(class_2398.field_11251, eyePos.field_1352, eyePos.field_1351, eyePos.field_1350, 20, 0.0D, 0.0D, 0.0D, 0.15f);
            serverLevel.method_14199(class_2398.field_11205, true, true, pointedEntity.method_23317(), pointedEntity.method_23318(), pointedEntity.method_23321(), 75, 0.0D, 0.0D, 0.0D, 0.75D);
            pointedEntity.method_18799(viewVector.method_1021(this.getKnockback()));
            // Resolves the firearm damage type from the level's registry and names the player as
            // both the direct and the attacking source.
            var damageSource = new class_1282(
                level.method_30349().method_30530(class_7924.field_42534).method_10223(ModDamageTypes.FIREARM_DAMAGE.method_29177()).get(),
                player,
                player
            );
            pointedEntity.method_64397(serverLevel, damageSource, this.getDamage());

            // Only subclasses returning true get a cooldown, sized by getCooldown.
            if (this.getUseCooldown())
            {
                player.method_7357().method_62835(itemStack, this.getCooldown());
            }
        }
    }

    /**
     * The start sound plays only on the server. Setting the hand in use runs on both sides and
     * begins the hold that method_7852 measures.
     */
    protected void startLoading(class_1937 level, class_1657 player, class_1268 usedHand)
    {
        if (!level.method_8608())
        {
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), this.getStartLoadSound(), player.method_5634(), 1f, 1f);
        }
        player.method_6019(usedHand);
    }

    /**
     * Server-side use of a loaded stack fires. Otherwise ammunition or method_68878 lets loading
     * start, and with neither the method returns field_5814.
     */
    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 usedHand)
    {
        final class_1799 itemStack = player.method_5998(usedHand);
        if (this.isLoaded(itemStack) && !level.method_8608())
        {
            this.fire(level, player, itemStack, usedHand);
            return class_1269.field_5812;
        }
        if (this.hasAmmo(player) || player.method_68878())
        {
            this.startLoading(level, player, usedHand);
            return class_1269.field_21466;
        }
        return class_1269.field_5814;
    }

    @Override
    public void method_7852(class_1937 level, class_1309 livingEntity, class_1799 itemStack, int timeLeft)
    {
        if (!level.method_8608() && livingEntity instanceof class_1657 player)
        {
            // Elapsed use is 72000 minus the time left, so for the pistol, loading lands when
            // 71900 remain.
            int useDuration = this.method_7881(itemStack, livingEntity) - timeLeft;

            // Uses equality rather than >=, so loading completes at most once per hold, and
            // releasing earlier leaves the stack unloaded. As in method_7836, method_68878 needs
            // no ammo.
            if (useDuration == this.getLoadTime() && (this.hasAmmo(player) || player.method_68878()) && !this.isLoaded(itemStack))
            {
                level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), this.getEndLoadSound(), player.method_5634(), 1f, 1f);
                if (!player.method_68878())
                {
                    this.consumeAmmo(player);
                }
                this.setLoaded(itemStack, true);
            }
        }
    }

    /**
     * method_7852 subtracts the time left from this same value, so it must stay above every load
     * time or the equality there is never reached.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 entity)
    {
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack)
    {
        return class_1839.field_8947;
    }

    @Override
    public boolean method_7838(class_1799 stack)
    {
        return false;
    }

    /**
     * Adds one tooltip line whose translation key follows the loaded state.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                              Consumer<class_2561> textComponent, class_1836 type)
    {
        textComponent.accept(class_2561.method_43471(
            this.isLoaded(stack) ? "tooltip.arma-imperii.loaded" : "tooltip.arma-imperii.unloaded"
        ).method_27692(class_124.field_1065));
    }
}
