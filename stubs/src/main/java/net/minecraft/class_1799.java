// Stand-in for the game's ItemStack (class_1799): an item, a count, its wear and the components
// copied from the item's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(new class_1792(new class_1792.class_1793()), 0);

    private final class_1792 item;
    private int count;
    private int damage;
    final Map<class_9331<?>, Object> components;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        this.components = new HashMap<>(item.settings.components);
    }

    public class_1792 getItem() {
        return item;
    }

    public int getCount() {
        // Returns the raw field, which can be negative after an overlarge decrement; the game's
        // getCount gives 0 for any empty stack.
        return count;
    }

    public int getDamage() {
        return damage;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public boolean method_31574(class_1792 item) {
        return !isEmpty() && this.item == item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /** Wears a damageable stack, except in creative mode; at its max damage it breaks. */
    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> onBreak) {
        if (item.settings.maxDamage == 0 || player.method_68878()) {
            return;
        }
        damage += amount;
        if (damage >= item.settings.maxDamage) {
            method_7934(1);
            onBreak.accept(item);
        }
    }
}
