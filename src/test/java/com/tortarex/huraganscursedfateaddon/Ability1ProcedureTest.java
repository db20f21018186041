/*
 * Drives Ability1Procedure on a shared server. Three casters placed 100 blocks apart, each with a
 * victim two blocks east, show how the MaximumOutput and Flow flags change the buffs and the
 * delayed damage of the punch. Further tests show that too little energy spends nothing and that a
 * second cast at once spends nothing more. tick advances the server so work queued by the punch
 * can run.
 */
package com.tortarex.huraganscursedfateaddon;

import static org.junit.jupiter.api.Assertions.*;

import com.tortarex.huraganscursedfateaddon.procedures.Ability1Procedure;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Ability1ProcedureTest {
	/**
	 * Shared by all tests in this class; ClientTest replaces it with its own server.
	 */
	static MinecraftServer server;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		server = new MinecraftServer();
	}

	static ServerPlayer player(MinecraftServer server, String name, double x) {
		ServerPlayer player = new ServerPlayer(server.level, name, 0);
		player.setPos(x, 64, 0);
		server.join(player);
		return player;
	}

	/** A caster with Output 4, whose punch costs 70. */
	static ServerPlayer caster(MinecraftServer server, String name, double x, double energy) {
		ServerPlayer caster = player(server, name, x);
		// The key is spelled "CursedEnegry" and must match the spelling that the procedure reads.
		caster.getPersistentData().put("CursedEnegry", energy);
		caster.getPersistentData().put("Output", 4.0);
		return caster;
	}

	static void cast(ServerPlayer caster) {
		Ability1Procedure.execute(server.level, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), caster);
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	@Test
	void thePunchSpendsEnergyAndHitsNearbyEntitiesAfterTwentyTicks() {
		ServerPlayer max = caster(server, "Max", 0, 100);
		max.getPersistentData().m_128379_("MaximumOutput", true);
		ServerPlayer flow = caster(server, "Flow", 100, 100);
		flow.getPersistentData().m_128379_("Flow", true);
		ServerPlayer plain = caster(server, "Plain", 200, 100);
		ServerPlayer[] victims = { player(server, "A", 2), player(server, "B", 102), player(server, "C", 202) };
		ServerPlayer far = player(server, "Far", 6);
		for (ServerPlayer caster : new ServerPlayer[] { max, flow, plain })
			cast(caster);
		// 100 minus the 70 cost leaves 30.
		assertEquals(30.0, max.getPersistentData().get("CursedEnegry"));
		assertEquals(12, max.getPersistentData().get("Cooldown"));
		assertTrue(server.level.sounds.contains(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use"))));
		// After 19 ticks nobody is hurt; the hit lands exactly on the twentieth tick.
		tick(19);
		for (ServerPlayer victim : victims)
			assertEquals(20, victim.health);
		tick(1);
		// With Output 4: Max deals 10 + 2 = 12, leaving 8; Flow deals 5 + 1.4 = 6.4, leaving 13.6;
		// Plain deals 3 + 1.4 = 4.4, leaving 15.6.
		float[] damage = { 10 + 4 * 0.5f, 5 + 4 * 0.35f, 3 + 4 * 0.35f };
		for (int i = 0; i < 3; i++) {
			assertEquals(20 - damage[i], victims[i].health, 1e-4);
			// Each victim is pushed towards positive x, away from its caster.
			assertTrue(victims[i].motion.x() > 0);
		}
		// Far stands six blocks from Max and is out of reach, and Max is not hurt by his own
		// punch.
		assertEquals(20, far.health);
		assertEquals(20, max.health);
		// The victim's debuffs are given by commands run as the victim, each checked by its exact
		// text.
		for (String effect : new String[] { "slowness 3 1", "weakness 10 1", "cursedfate:shake 1 1", "cursedfate:soul_damaged 10 1" })
			assertTrue(server.m_129892_().log.contains(new Commands.Sent(victims[0], "execute as @s at @s run effect give @s " + effect + " true")), effect);
		// Only Max's buffs are checked.
		for (String effect : new String[] { "speed 20 2", "strength 20 1" })
			assertTrue(server.m_129892_().log.contains(new Commands.Sent(max, "execute as @s at @s run effect give @s " + effect + " true")), effect);
	}

	@Test
	void tooLittleEnergySpendsNothingAndHitsNoOne() {
		// 69 is one below the cost of 70.
		ServerPlayer poor = caster(server, "Poor", 300, 69);
		ServerPlayer victim = player(server, "D", 302);
		cast(poor);
		tick(20);
		assertEquals(69.0, poor.getPersistentData().get("CursedEnegry"));
		// A failed cast writes no Cooldown key at all.
		assertNull(poor.getPersistentData().get("Cooldown"));
		assertEquals(20, victim.health);
	}

	@Test
	void aSecondCallOnTheSameCasterDoesNothing() {
		ServerPlayer twice = caster(server, "Twice", 400, 200);
		cast(twice);
		cast(twice);
		// The first cast takes 200 to 130; the second, made right after, takes nothing.
		assertEquals(130.0, twice.getPersistentData().get("CursedEnegry"));
	}
}
