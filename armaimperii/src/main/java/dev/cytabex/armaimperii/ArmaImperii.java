/*
 * Runs the mod's common setup: logs a line, then calls each holder's empty initialize so its
 * static fields register, with components loaded before the items that use them.
 */
package dev.cytabex.armaimperii;

import dev.cytabex.armaimperii.component.ModComponents;
import dev.cytabex.armaimperii.damagetype.ModDamageTypes;
import dev.cytabex.armaimperii.item.ModItems;
import dev.cytabex.armaimperii.sound.ModSounds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArmaImperii implements ModInitializer
{
	public static final String MOD_ID = "arma-imperii";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize()
	{
		LOGGER.info("Hello Fabric world!");
		ModDamageTypes.initialize();
		ModComponents.initialize();
		ModSounds.initialize();
		ModItems.initialize();
	}
}
