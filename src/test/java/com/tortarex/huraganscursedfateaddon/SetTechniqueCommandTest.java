/*
 * Runs "/cursedfate SetTechnique eresputo <name>" through m_129892_().m_230957_ from a chosen
 * source and checks which players end up holding the technique's six ability slots. A new server
 * before each test keeps ability data from one test out of the next. join sets each player's
 * permission level; an operator at level 2 and the console both succeed, while an unknown name or
 * a level-1 player fails and sets nothing.
 */
package com.tortarex.huraganscursedfateaddon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SetTechniqueCommandTest {
	static MinecraftServer server;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@BeforeEach
	void startServer() {
		// A fresh server per test, so players and their data from earlier tests are gone.
		server = new MinecraftServer();
	}

	static ServerPlayer join(String name, int permission) {
		ServerPlayer player = new ServerPlayer(server.level, name, permission);
		server.join(player);
		return player;
	}

	static void setTechnique(CommandSourceStack source, String name) {
		server.m_129892_().m_230957_(source, "/cursedfate SetTechnique eresputo " + name);
	}

	/** Only the given player, if any, holds abilities, and those of eresputo. */
	static void assertAbilitiesOnlyOn(ServerPlayer expected) {
		List<String> names = List.of("puteada", "dedo", "vergeada", "cojida", "pendejeada", "soygay");
		// Slot 1 holds "puteada" with number 1, slot 2 "dedo" with 2, and slots 3 to 6 hold number
		// 0.
		List<Integer> numbers = List.of(1, 2, 0, 0, 0, 0);
		for (ServerPlayer player : server.players)
			for (int slot = 1; slot <= 6; slot++) {
				boolean named = player == expected;
				// Every player but the expected one must have null under all twelve keys; passing
				// null checks that no player has any.
				assertEquals(named ? names.get(slot - 1) : null, player.getPersistentData().get("Ability" + slot), player.name);
				assertEquals(named ? numbers.get(slot - 1) : null, player.getPersistentData().get("Ability" + slot + "Number"), player.name);
			}
	}

	@Test
	void anOperatorSetsTheNamedPlayersAbilities() {
		ServerPlayer op = join("Op", 2);
		ServerPlayer bob = join("Bob", 0);
		setTechnique(op.commandSource(), "Bob");
		assertAbilitiesOnlyOn(bob);
		// A successful run sends the operator no message.
		assertTrue(op.messages.isEmpty());
	}

	@Test
	void theConsoleSetsTheNamedPlayersAbilities() {
		ServerPlayer cid = join("Cid", 0);
		setTechnique(server.commandSource(), "Cid");
		assertAbilitiesOnlyOn(cid);
	}

	@Test
	void anUnknownNameOrTooLowAPermissionFailsAndSetsNothing() {
		ServerPlayer op = join("Op", 4);
		setTechnique(op.commandSource(), "Nobody");
		// The exact error text for a name that selects no entity.
		assertEquals(List.of("No entity was found: Nobody"), op.messages);
		ServerPlayer guest = join("Guest", 1);
		setTechnique(guest.commandSource(), "Guest");
		// The guest gets exactly one message; its text is not checked.
		assertEquals(1, guest.messages.size());
		assertAbilitiesOnlyOn(null);
	}
}
