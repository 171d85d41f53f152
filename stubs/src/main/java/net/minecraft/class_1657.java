// Stand-in for the game's PlayerEntity (class_1657): one inventory of 36 main slots and the off
// hand (slot 0 is the main hand), creative and sneaking flags, item cooldowns counted in ticks, and
// a right click as the game makes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
    public static final int OFF_HAND_SLOT = 36;
    private final Inventory inventory = new Inventory();
    private final Cooldowns cooldowns = new Cooldowns();
    public boolean creative;
    public boolean sneaking;

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.field_5808 ? 0 : OFF_HAND_SLOT);
    }

    public Inventory method_31548() {
        return inventory;
    }

    public Cooldowns method_7357() {
        return cooldowns;
    }

    public boolean method_68878() {
        return creative;
    }

    public boolean method_18276() {
        return sneaking;
    }

    /** The main hand's item's use, then the off hand's when the main hand passes. */
    public class_1269 rightClick() {
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = method_5998(hand);
            // Use is called even while the item cools down; the game skips it and passes then.
            class_1269 result = stack.isEmpty() ? class_1269.field_5811 : stack.getItem().method_7836(world, this, hand);
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        return class_1269.field_5811;
    }

    @Override
    void tick() {
        super.tick();
        cooldowns.tick();
    }

    public static final class Inventory {
        /**
         * 37 slots with no armour slots, where the game's player inventory has 41.
         */
        public final List<class_1799> slots = new ArrayList<>(Collections.nCopies(OFF_HAND_SLOT + 1, class_1799.EMPTY));

        /** Whether a slot holds the stack's item with the same components. */
        public boolean method_7379(class_1799 stack) {
            return slots.stream().anyMatch(s -> s.method_31574(stack.getItem()) && s.components.equals(stack.components));
        }

        public int method_5439() {
            return slots.size();
        }

        public class_1799 method_5438(int slot) {
            return slots.get(slot);
        }
    }

    public static final class Cooldowns {
        private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

        public boolean method_7904(class_1799 stack) {
            return ticksLeft(stack.getItem()) > 0;
        }

        public void method_62835(class_1799 stack, int ticks) {
            ticksLeft.put(stack.getItem(), ticks);
        }

        public int ticksLeft(class_1792 item) {
            return ticksLeft.getOrDefault(item, 0);
        }

        void tick() {
            ticksLeft.replaceAll((item, ticks) -> ticks - 1);
            ticksLeft.values().removeIf(ticks -> ticks <= 0);
        }
    }
}
