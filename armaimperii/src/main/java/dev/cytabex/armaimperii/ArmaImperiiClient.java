/*
 * Client-only entry point whose initializer is empty; the annotation limits the class to the
 * client side.
 */
package dev.cytabex.armaimperii;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ArmaImperiiClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
