/*
 * Carries player animations from the server to clients over the mod's channel. Common setup
 * registers the message as id 0 on both sides, and client setup registers a factory so each client
 * player gets an empty ModifierLayer under modulo_yuji_ultramin:player_animation. When a message
 * arrives, the handler looks up its target in the client level and, if that is a client player
 * holding the layer, starts the named keyframe animation from the same namespace.
 */
package com.tortarex.huraganscursedfateaddon.procedures;

import com.tortarex.huraganscursedfateaddon.ModuloYujiUltraminMod;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Gives every client player the "player_animation" layer, and plays on it the animations that the
 * server sends.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupAnimationProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Id 0 must be unique on the channel and the same on client and server; common setup runs
		// on both, so both sides agree.
		ModuloYujiUltraminMod.PACKET_HANDLER.registerMessage(0, ModuloYujiUltraminModAnimationMessage.class, ModuloYujiUltraminModAnimationMessage::buffer,
				ModuloYujiUltraminModAnimationMessage::new, ModuloYujiUltraminModAnimationMessage::handler);
	}

	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// The key must match the one the handler looks up; if they differ, get returns null and
		// every message is ignored.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("modulo_yuji_ultramin", "player_animation"), 42,
				SetupAnimationProcedure::registerPlayerAnimation);
	}

	/**
	 * Each player starts with an empty layer that plays nothing until a message sets an animation.
	 */
	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	public static class ModuloYujiUltraminModAnimationMessage {
		private final Component animation;
		/**
		 * The entity id of the player who should animate, looked up in the receiving client's
		 * level.
		 */
		private final int target;
		/**
		 * When true, the message replaces an animation already playing; when false, it only starts
		 * one on an idle layer.
		 */
		private final boolean override;

		public ModuloYujiUltraminModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public ModuloYujiUltraminModAnimationMessage(FriendlyByteBuf buffer) {
			// Reads in exactly the order buffer writes: component, int, then boolean; reordering
			// either side corrupts every message.
			this(buffer.m_130238_(), buffer.readInt(), buffer.readBoolean());
		}

		public static void buffer(ModuloYujiUltraminModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(ModuloYujiUltraminModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the lambda onto the main client thread, where the level and
			// players may be touched.
			context.enqueueWork(() -> {
				Level level = Minecraft.m_91087_().f_91073_;
				// Messages that arrive with no level, or whose target is not a loaded client
				// player, are dropped without effect.
				if (level != null && level.m_6815_(message.target) instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("modulo_yuji_ultramin", "player_animation"));
					// Example: a message with override false while the layer is active does
					// nothing; the same message with override true replaces the running animation.
					if (animation != null && (message.override || !animation.isActive()))
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("modulo_yuji_ultramin", message.animation.getString()))));
				}
			});
			// Marked handled at once; the queued work still runs later on the main thread.
			context.setPacketHandled(true);
		}
	}
}
