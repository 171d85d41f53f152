/*
 * Mixes a callback into MinecraftServer that runs at the start of method_3735.
 */
package dev.cytabex.armaimperii.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	/**
	 * The empty body adds no behavior, so method_3735 runs unchanged.
	 */
	@Inject(at = @At("HEAD"), method = "method_3735" )
    private void init(CallbackInfo info) {
	}
}
