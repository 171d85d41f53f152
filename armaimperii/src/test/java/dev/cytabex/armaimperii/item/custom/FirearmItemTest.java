package dev.cytabex.armaimperii.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.cytabex.armaimperii.component.ModComponents;
import dev.cytabex.armaimperii.item.ModItems;
import dev.cytabex.armaimperii.sound.ModSounds;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FirearmItemTest {
    /**
     * The player stands at the origin looking along +z by default, so a target made at (0, z) with
     * positive z is straight ahead.
     */
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world, 0, 0, 0);

    @BeforeAll
    static void loadMod() throws Exception {
        Launcher.load();
    }

    @Test
    void arquebusLoadsFromARoundThenFiresAHitscanShotAndCoolsDown() {
        class_1799 arquebus = give(0, ModItems.ARQUEBUS);
        class_1799 round = give(5, ModItems.ARQUEBUS_AMMUNITION);
        class_1309 target = target(0, 120);
        // CONSUME means the click started loading instead of firing; loading needs 60 held ticks,
        // as loadingRules shows with 59.
        assertEquals(class_1269.field_21466, player.rightClick());
        hold(60);
        assertTrue(FirearmItem.isLoaded(arquebus));
        assertTrue(round.isEmpty());

        // The next click fires: the target at z 120 falls from 100 to 75 health and is pushed 2
        // along the look direction.
        assertEquals(class_1269.field_5812, player.rightClick());
        assertEquals(75, target.health);
        assertEquals(2, target.velocity.field_1350, 1e-9);
        assertEquals("firearm", target.lastDamageSource.type().messageId());
        assertSame(player, target.lastDamageSource.source(), "the shooter deals the hit");
        assertSame(player, target.lastDamageSource.attacker());
        assertFalse(FirearmItem.isLoaded(arquebus));
        assertEquals(1, arquebus.getDamage());
        assertEquals(List.of(ModSounds.ARQUEBUS_STARTLOADING, ModSounds.ARQUEBUS_FINISHLOADING, ModSounds.ARQUEBUS_FIRE),
            world.sounds.subList(0, 3));

        // The shot's cooldown still blocks the click after 339 ticks, so the click passes; one
        // tick later it is over and the new round lets loading start.
        give(5, ModItems.ARQUEBUS_AMMUNITION);
        tick(339);
        assertEquals(class_1269.field_5811, player.rightClick());
        tick(1);
        assertEquals(class_1269.field_21466, player.rightClick());
    }

    @Test
    void unloadedMainHandPistolLetsTheLoadedOffHandPistolFire() {
        give(0, ModItems.FLINTLOCK_PISTOL);
        give(5, ModItems.FLINTLOCK_PISTOL_AMMUNITION);
        player.rightClick();
        hold(100);
        // The pistol loaded in slot 0 moves to the off hand, and a fresh unloaded pistol takes the
        // main hand. The load used up the only round, so the main hand has nothing to load from.
        class_1799 offHand = player.method_31548().slots.get(0);
        assertTrue(FirearmItem.isLoaded(offHand));
        player.method_31548().slots.set(class_1657.OFF_HAND_SLOT, offHand);
        give(0, ModItems.FLINTLOCK_PISTOL);
        class_1309 target = target(0, 30);

        // The main hand passes and the off hand fires: 100 becomes 90 with a push of 1, and no
        // cooldown is left on the pistol item.
        assertEquals(class_1269.field_5812, player.rightClick());
        assertFalse(FirearmItem.isLoaded(offHand));
        assertEquals(90, target.health);
        assertEquals(1, target.velocity.field_1350, 1e-9);
        assertFalse(player.method_7357().method_7904(offHand));
    }

    @Test
    void tooltipTellsTheLoadedStateInGold() {
        class_1799 pistol = new class_1799(ModItems.FLINTLOCK_PISTOL);
        List<class_2561> lines = new ArrayList<>();
        // The tooltip is read with null context, display and type; only the loaded component
        // changes between the two calls.
        ModItems.FLINTLOCK_PISTOL.method_67187(pistol, null, null, lines::add, null);
        pistol.method_57379(ModComponents.FIREARM_LOADED_COMPONENT, true);
        ModItems.FLINTLOCK_PISTOL.method_67187(pistol, null, null, lines::add, null);
        assertEquals(List.of("Unloaded", "Loaded"), lines.stream().map(class_2561::getString).toList());
        assertEquals(class_124.field_1065, lines.get(1).formatting());
    }

    @Test
    void loadingRules() {
        class_1799 arquebus = give(0, ModItems.ARQUEBUS);
        assertEquals(class_1269.field_5814, player.rightClick(), "no round");
        assertFalse(player.isUsingItem());

        class_1799 round = give(5, ModItems.ARQUEBUS_AMMUNITION);
        give(0, ModItems.FLINTLOCK_PISTOL);
        assertEquals(class_1269.field_5814, player.rightClick(), "arquebus rounds do not load the pistol");

        player.method_31548().slots.set(0, arquebus);
        player.rightClick();
        hold(59);
        assertFalse(FirearmItem.isLoaded(arquebus), "released before the load time");
        assertEquals(1, round.getCount());

        // In creative the load leaves the round untouched. Below, with the round shrunk to an
        // empty stack, loading still starts and completes.
        player.creative = true;
        player.rightClick();
        hold(60);
        assertTrue(FirearmItem.isLoaded(arquebus));
        assertEquals(1, round.getCount(), "creative uses no round");

        class_1799 empty = give(0, ModItems.ARQUEBUS);
        round.method_7934(1);
        assertEquals(class_1269.field_21466, player.rightClick());
        hold(60);
        assertTrue(FirearmItem.isLoaded(empty), "creative with no round at all");
    }

    @Test
    void offHandPassIsNotTakenWhileSneaking() {
        give(0, ModItems.FLINTLOCK_PISTOL);
        class_1799 offHand = loaded(give(class_1657.OFF_HAND_SLOT, ModItems.FLINTLOCK_PISTOL));
        give(5, ModItems.FLINTLOCK_PISTOL_AMMUNITION);
        // While sneaking, the unloaded main-hand pistol starts loading from the round in slot 5
        // instead of passing to the loaded off hand.
        player.sneaking = true;
        assertEquals(class_1269.field_21466, player.rightClick());
        assertTrue(FirearmItem.isLoaded(offHand));
    }

    @Test
    void shotRules() {
        // A solid block at (0, 1, 5) stands between the eye at height 1.62 and the target at z 10.
        // The shot still unloads the gun and wears it by 1, but sets no cooldown, so the arquebus
        // can fire again below at once.
        world.setSolidBlock(0, 1, 5);
        class_1309 behindBlock = target(0, 10);
        class_1799 arquebus = loaded(give(0, ModItems.ARQUEBUS));
        player.rightClick();
        assertEquals(100, behindBlock.health, "a block stops the shot");
        assertFalse(player.method_7357().method_7904(arquebus));
        assertFalse(FirearmItem.isLoaded(arquebus));
        assertEquals(1, arquebus.getDamage());

        // With the look along -z and targets 4 and 8 blocks away, only the nearer target takes the
        // 25 damage.
        player.look = new class_243(0, 0, -1);
        class_1309 near = target(0, -4);
        class_1309 far = target(0, -8);
        loaded(arquebus);
        player.rightClick();
        assertEquals(75, near.health, "the nearer target is hit");
        assertEquals(100, far.health);

        // A target 40 blocks along +x is out of the pistol's reach, though the click still returns
        // SUCCESS.
        player.look = new class_243(1, 0, 0);
        class_1309 pastRange = target(40, 0);
        loaded(give(0, ModItems.FLINTLOCK_PISTOL));
        assertEquals(class_1269.field_5812, player.rightClick());
        assertEquals(100, pastRange.health, "past the pistol's range");
    }

    /**
     * Replaces the slot with a new stack of one and returns that same object, so tests can watch
     * it get loaded, worn or used up.
     */
    private class_1799 give(int slot, class_1792 item) {
        class_1799 stack = new class_1799(item);
        player.method_31548().slots.set(slot, stack);
        return stack;
    }

    /**
     * Sets the loaded component directly, skipping the timed load.
     */
    private static class_1799 loaded(class_1799 stack) {
        stack.method_57379(ModComponents.FIREARM_LOADED_COMPONENT, true);
        return stack;
    }

    private class_1309 target(double x, double z) {
        class_1309 target = new class_1309(world, x, 0, z);
        // Starting at 100 health makes an arquebus hit read as 75 and a pistol hit as 90.
        target.health = 100;
        return target;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    /**
     * Ticks first and releases after, so hold(n) gives the item's use n world ticks before it
     * stops.
     */
    private void hold(int ticks) {
        tick(ticks);
        player.stopUsingItem();
    }
}
