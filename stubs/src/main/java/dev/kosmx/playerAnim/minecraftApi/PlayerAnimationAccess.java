// Stand-in for playerAnimator's PlayerAnimationAccess: each client player's layers, made by the registered factories.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, Map<ResourceLocation, IAnimation>> LAYERS = new WeakHashMap<>();

	public static Map<ResourceLocation, IAnimation> getPlayerAssociatedData(AbstractClientPlayer player) {
		// Layers are made at first lookup, not at player creation as playerAnimator does.
		return LAYERS.computeIfAbsent(player, p -> {
			Map<ResourceLocation, IAnimation> layers = new HashMap<>();
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, factory) -> layers.put(id, factory.apply(p)));
			return layers;
		});
	}
}
