// Stand-in for the game's LivingEntity (class_1309): health, the last damage taken and the item in
// use, whose usageTick each world tick calls with the ticks that remain.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;
    public class_1282 lastDamageSource;
    private class_1268 activeHand;
    private int useTicksLeft;

    public class_1309(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public boolean method_5863() {
        return true;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Each hit takes full damage, with none of the game's armour or hurt cooldown.
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        return true;
    }

    public class_1799 method_5998(class_1268 hand) {
        return class_1799.EMPTY;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        activeHand = hand;
        useTicksLeft = stack.getItem().method_7881(stack, this);
    }

    public boolean isUsingItem() {
        return activeHand != null;
    }

    /** Releases use. */
    public void stopUsingItem() {
        activeHand = null;
    }

    /** Shows the break of an equipped item to clients; there are none here. */
    public void method_20235(class_1792 item, class_1268 slot) {
    }

    void tick() {
        if (activeHand != null) {
            class_1799 stack = method_5998(activeHand);
            stack.getItem().method_7852(world, this, stack, --useTicksLeft);
        }
    }
}
