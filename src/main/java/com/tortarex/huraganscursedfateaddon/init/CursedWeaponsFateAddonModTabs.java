/*
 * Puts every item of this mod into one vanilla creative tab while Forge builds tab contents. The
 * handler runs once for each tab, checks that tab's key, and appends entries in a fixed order,
 * which is the order they show in the tab. It reads items with get(), so the item and block
 * registers must have fired first, which Forge does before building tabs.
 */
package com.tortarex.huraganscursedfateaddon.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

/**
 * Bus.MOD is required because BuildCreativeModeTabContentsEvent is posted on the mod event bus. On
 * the default bus this handler would never be called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedWeaponsFateAddonModTabs {
	/**
	 * No tabs are registered through this register; items go into a vanilla tab below.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"cursed_weapons_fate_addon");

	/**
	 * Called once for each creative tab. For any tab other than CreativeModeTabs.f_256869_, every
	 * test below fails and nothing is added.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Each block repeats the same key test, so for the matching tab all eighteen entries go
		// in, in source order, starting with SPIRIT_KILLER and ending with GOKUMONKYO. A new item
		// needs its own block here or it will not show in any tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.SPIRIT_KILLER.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.CHINESE_SWORD.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.BIG_KNIFE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.JUDGEMACE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.LONG_JUDGEMACE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.BIGJUDGEMACE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.HITEN.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.KAMUTOKE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.CHIPOTE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.PLAYFUL_CLOUD.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.SPLIT_SOUL_KATANA.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.POLE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.DRAGON_BONE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.ROMAN_SWORD.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.NAGINATA.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.BIG_NAGINATA.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(CursedWeaponsFateAddonModItems.HAND_SWORD.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// The block entry is added through m_5456_ on the registered block, not through the
			// GOKUMONKYO item field.
			tabData.m_246326_(CursedWeaponsFateAddonModBlocks.GOKUMONKYO.get().m_5456_());
		}
	}
}
