/*
 * Mixes a callback into class_310, marked client-only through Fabric's environment annotation.
 */
package dev.cytabex.armaimperii.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class ExampleClientMixin {
	/**
	 * HEAD runs this before any instruction of method_1514, and the empty body leaves that method
	 * unchanged.
	 */
	@Inject(at = @At("HEAD"), method = "method_1514" )
    private void init(CallbackInfo info) {
	}
}
