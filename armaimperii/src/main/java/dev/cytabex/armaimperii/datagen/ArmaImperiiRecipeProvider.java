/*
 * Generates the four shaped crafting recipes for the firearms and their ammunition during data
 * generation. method_62766 returns a generator bound to the registry lookup and exporter. Its
 * method_10419 builds each recipe the same way: pattern rows, then key mappings, a shared group,
 * an unlock criterion on the output item, and finally export.
 */
package dev.cytabex.armaimperii.datagen;

import dev.cytabex.armaimperii.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7924;
import net.minecraft.class_8790;

@Environment(EnvType.CLIENT)
public class ArmaImperiiRecipeProvider extends FabricRecipeProvider {
    public ArmaImperiiRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter) {
        return new class_2446(registryLookup, exporter) {
            @Override
            public void method_10419() {
                field_48981.method_46762(class_7924.field_41197);

                // A three-row diagonal pattern, with each character used in the rows mapped by a
                // key below; it yields one arquebus round.
                method_62747(class_7800.field_40639, ModItems.ARQUEBUS_AMMUNITION, 1)
                    .method_10439("  n")
                    .method_10439(" g ")
                    .method_10439("p  ")
                    .method_10434('n', class_1802.field_8675)
                    .method_10434('g', class_1802.field_8054)
                    .method_10434('p', class_1802.field_8407)
                    .method_10435("arma-imperii:firearms")
                    .method_10429(method_32807(ModItems.ARQUEBUS_AMMUNITION), method_10426(ModItems.ARQUEBUS_AMMUNITION))
                    .method_10431(field_53721);

                // Key 'p' takes a tag rather than a single item, so any item in that tag fits its
                // three cells; 'i' fills two cells, while 'f' and 's' fill one each.
                method_62747(class_7800.field_40639, ModItems.ARQUEBUS, 1)
                    .method_10439("fip")
                    .method_10439("sp ")
                    .method_10439("pi ")
                    .method_10434('f', class_1802.field_8145)
                    .method_10434('i', class_1802.field_8620)
                    .method_10433('p', class_3489.field_15537)
                    .method_10434('s', class_1802.field_8276)
                    .method_10435("arma-imperii:firearms")
                    .method_10429(method_32807(ModItems.ARQUEBUS), method_10426(ModItems.ARQUEBUS))
                    .method_10431(field_53721);

                // A two-by-two pattern with one empty cell that yields two pistol rounds. It uses
                // the same three ingredients as the arquebus round, with the first one mapped to
                // 'i' instead of 'n'.
                method_62747(class_7800.field_40639, ModItems.FLINTLOCK_PISTOL_AMMUNITION, 2)
                    .method_10439("i ")
                    .method_10439("gp")
                    .method_10434('i', class_1802.field_8675)
                    .method_10434('g', class_1802.field_8054)
                    .method_10434('p', class_1802.field_8407)
                    .method_10435("arma-imperii:firearms")
                    .method_10429(method_32807(ModItems.FLINTLOCK_PISTOL_AMMUNITION), method_10426(ModItems.FLINTLOCK_PISTOL_AMMUNITION))
                    .method_10431(field_53721);

                // Follows the arquebus recipe in a two-column grid, again with the tag for 'p',
                // which here fills two cells.
                method_62747(class_7800.field_40639, ModItems.FLINTLOCK_PISTOL, 1)
                    .method_10439(" i")
                    .method_10439("fp")
                    .method_10439("p ")
                    .method_10434('i', class_1802.field_8620)
                    .method_10434('f', class_1802.field_8145)
                    .method_10433('p', class_3489.field_15537)
                    .method_10435("arma-imperii:firearms")
                    .method_10429(method_32807(ModItems.FLINTLOCK_PISTOL), method_10426(ModItems.FLINTLOCK_PISTOL))
                    .method_10431(field_53721);
            }
        };
    }

    /**
     * Name the data generator reports for this provider.
     */
    @Override
    public String method_10321() {
        return "ArmaImperiiRecipeProvider";
    }
}
