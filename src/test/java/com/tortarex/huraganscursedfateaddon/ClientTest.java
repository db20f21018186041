/*
 * Loads the mod as a client, next to a fresh server stored in Ability1ProcedureTest.server and a
 * new client level set on the field the animation handler reads. It checks that each of the four
 * projectile types gets a ThrownItemRenderer. It also follows the punch from server caster to
 * client copy: punch makes a caster and a client player with the same entity id, casts, and
 * returns the copy's animation layer.
 */
package com.tortarex.huraganscursedfateaddon;

import static org.junit.jupiter.api.Assertions.*;

import com.tortarex.huraganscursedfateaddon.init.ModuloYujiUltraminModEntities;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as a client loads it, beside a server. */
class ClientTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
		// The shared server is replaced here so the punches below run on a server made after the
		// client load.
		Ability1ProcedureTest.server = new MinecraftServer();
		Minecraft.m_91087_().f_91073_ = new ClientLevel();
	}

	@Test
	void eachProjectileIsDrawnAsItsItem() {
		// Exactly one renderer provider per entity type.
		assertEquals(4, EntityRenderers.PROVIDERS.size());
		for (var type : List.of(ModuloYujiUltraminModEntities.MODULO_YUJI_DISMANTLE, ModuloYujiUltraminModEntities.MY_PIERCING_BLOOD_PROJECTILE,
				ModuloYujiUltraminModEntities.MY_FUGA, ModuloYujiUltraminModEntities.BIGDISMPR))
			assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.PROVIDERS.get(type.get()).create(new EntityRendererProvider.Context()));
	}

	/** The layer of the caster's client copy after the caster punches. */
	@SuppressWarnings("unchecked")
	static ModifierLayer<IAnimation> punch(String name, double x) {
		ServerPlayer caster = Ability1ProcedureTest.caster(Ability1ProcedureTest.server, name, x, 100);
		AbstractClientPlayer copy = new AbstractClientPlayer(Minecraft.m_91087_().f_91073_, name);
		// Sharing the id lets the handler's lookup by target find the copy.
		copy.setId(caster.m_19879_());
		Minecraft.m_91087_().f_91073_.add(copy);
		Ability1ProcedureTest.cast(caster);
		// The same key that onClientSetup registers the layer under.
		return (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(copy).get(new ResourceLocation("modulo_yuji_ultramin", "player_animation"));
	}

	@Test
	void thePunchAnimationPlaysOnRemoteClientsOnly() {
		List<Connection> connections = Ability1ProcedureTest.server.m_129919_().m_184193_();
		// A connection built with false as its first argument; with it, the punch animation starts
		// on the copy.
		connections.add(new Connection(false, true));
		ModifierLayer<IAnimation> remote = punch("Remote", 0);
		assertTrue(remote.isActive());
		// The message names "mypunch", which the handler resolves in the mod namespace.
		assertEquals("modulo_yuji_ultramin:mypunch", ((KeyframeAnimationPlayer) remote.getAnimation()).getData().name());
		// With the first connection swapped for one built with true, the next punch leaves the
		// layer idle; the new caster stands at x 100, away from the first.
		connections.set(0, new Connection(true, true));
		assertFalse(punch("Local", 100).isActive());
	}
}
