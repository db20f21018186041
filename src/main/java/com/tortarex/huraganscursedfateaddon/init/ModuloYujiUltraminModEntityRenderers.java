/*
 * Client-only subscriber on the mod event bus that, when the game asks for entity renderers, binds
 * four projectile entity types to the vanilla thrown-item renderer, which draws each entity as a
 * flat sprite of its item.
 */
package com.tortarex.huraganscursedfateaddon.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class ModuloYujiUltraminModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each entity type is resolved with get() here, so it must already be registered when this
		// event fires.
		event.registerEntityRenderer(ModuloYujiUltraminModEntities.MODULO_YUJI_DISMANTLE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ModuloYujiUltraminModEntities.MY_PIERCING_BLOOD_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ModuloYujiUltraminModEntities.MY_FUGA.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ModuloYujiUltraminModEntities.BIGDISMPR.get(), ThrownItemRenderer::new);
	}
}
