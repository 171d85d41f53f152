/*
 * Loads the mod the way the loader does, then checks three things: the mod id it reports, how many
 * identifiers in its namespace three registries hold, and the order in which its four items fill
 * the combat tab.
 */
package dev.cytabex.armaimperii;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.cytabex.armaimperii.item.ModItems;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void loadingThroughFabricModJsonRegistersTheModAndFillsTheCombatTab() throws Exception {
        assertEquals("arma-imperii", Launcher.load());
        assertEquals(4, own(class_7923.field_41178));
        assertEquals(6, own(class_7923.field_41172));
        assertEquals(1, own(class_7923.field_49658));
        assertEquals(List.of(ModItems.ARQUEBUS_AMMUNITION, ModItems.ARQUEBUS, ModItems.FLINTLOCK_PISTOL_AMMUNITION, ModItems.FLINTLOCK_PISTOL),
            ItemGroupEvents.entries(class_7706.field_40202));
    }

    private static long own(class_2378<?> registry) {
        // Only identifiers whose namespace equals the mod id are counted, so entries from other
        // namespaces in the same registry are left out.
        return registry.entries().keySet().stream().filter(id -> id.namespace().equals(ArmaImperii.MOD_ID)).count();
    }
}
