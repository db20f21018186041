/*
 * Checks what a dedicated-server load leaves behind: one mod id, registry entries from both
 * namespaces, a moduloYujiDestroyBlocks game rule that reads true on a new server, the eighteen
 * cursed_weapons_fate_addon items listed once each in tab f_256869_ and none in COMBAT, and no
 * renderers. entries filters a registry's keys by namespace and maps them to values.
 */
package com.tortarex.huraganscursedfateaddon;

import static org.junit.jupiter.api.Assertions.*;

import com.tortarex.huraganscursedfateaddon.init.CursedWeaponsFateAddonModBlocks;
import com.tortarex.huraganscursedfateaddon.init.CursedWeaponsFateAddonModItems;
import com.tortarex.huraganscursedfateaddon.init.ModuloYujiUltraminModGameRules;

import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as a dedicated server loads it. */
class ModLoadTest {
	@BeforeAll
	static void load() throws Exception {
		// One mod id, although its registers fill two namespaces.
		assertEquals(List.of("modulo_yuji_ultramin"), ModLoader.load(Dist.DEDICATED_SERVER));
	}

	static List<?> entries(ForgeRegistry<?> registry, String namespace) {
		// Works for any registry, so one helper serves items, blocks, sounds and entity types.
		return registry.getKeys().stream().filter(id -> id.namespace().equals(namespace)).map(registry::getValue).toList();
	}

	@Test
	void everyRegistryGetsTheEntriesOfBothParts() {
		// The eighteen items include the block's item, as the check two lines below shows.
		assertEquals(18, entries(ForgeRegistries.ITEMS, "cursed_weapons_fate_addon").size());
		assertEquals(List.of(CursedWeaponsFateAddonModBlocks.GOKUMONKYO.get()), entries(ForgeRegistries.BLOCKS, "cursed_weapons_fate_addon"));
		// The block's m_5456_ must be the very object registered as the item, not a copy.
		assertSame(CursedWeaponsFateAddonModItems.GOKUMONKYO.get(), CursedWeaponsFateAddonModBlocks.GOKUMONKYO.get().m_5456_());
		assertEquals(1, entries(ForgeRegistries.ITEMS, "modulo_yuji_ultramin").size());
		assertEquals(10, entries(ForgeRegistries.SOUND_EVENTS, "modulo_yuji_ultramin").size());
		assertEquals(4, entries(ForgeRegistries.ENTITY_TYPES, "modulo_yuji_ultramin").size());
		// Matched by the rule's id string, not by the field.
		assertTrue(GameRules.TYPES.keySet().stream().anyMatch(key -> key.id().equals("moduloYujiDestroyBlocks")));
		assertTrue(new MinecraftServer().level.m_6106_().m_5470_().m_46207_(ModuloYujiUltraminModGameRules.MODULO_YUJI_DESTROY_BLOCKS));
	}

	@Test
	void onlyTheToolsTabListsTheWeaponsAndTheBlockOnceEach() {
		List<Item> tools = CreativeModeTabs.VANILLA.get(CreativeModeTabs.f_256869_).items;
		assertEquals(18, tools.size());
		// Eighteen list entries whose set equals eighteen distinct items means each item appears
		// exactly once.
		assertEquals(Set.copyOf(entries(ForgeRegistries.ITEMS, "cursed_weapons_fate_addon")), Set.copyOf(tools));
		assertTrue(CreativeModeTabs.VANILLA.get(CreativeModeTabs.COMBAT).items.isEmpty());
	}

	@Test
	void aDedicatedServerRegistersNoRenderers() {
		// Renderers are only added on a client; ClientTest finds four there.
		assertTrue(EntityRenderers.PROVIDERS.isEmpty());
	}
}
