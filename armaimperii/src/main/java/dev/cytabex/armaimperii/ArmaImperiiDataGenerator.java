/*
 * Data-generation entry point that opens one pack and adds the recipe provider, whose constructor
 * Fabric calls with the output and registry future it needs.
 */
package dev.cytabex.armaimperii;

import dev.cytabex.armaimperii.datagen.ArmaImperiiRecipeProvider;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class ArmaImperiiDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ArmaImperiiRecipeProvider::new);
	}
}
