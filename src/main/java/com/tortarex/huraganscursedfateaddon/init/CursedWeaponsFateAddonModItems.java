/*
 * Builds the item register under the same namespace as the block register and queues seventeen
 * weapon items plus one block item. Each entry pairs a registry path with a supplier, so no item
 * object is built until Forge fires the item registry event. The block item gets its path from the
 * block's RegistryObject, so it needs CursedWeaponsFateAddonModBlocks and its register too. Forge
 * registers blocks before items, so the block already exists when the block item's supplier runs.
 */
package com.tortarex.huraganscursedfateaddon.init;

import com.tortarex.huraganscursedfateaddon.item.BigKnifeItem;
import com.tortarex.huraganscursedfateaddon.item.BigNaginataItem;
import com.tortarex.huraganscursedfateaddon.item.BigjudgemaceItem;
import com.tortarex.huraganscursedfateaddon.item.ChineseSwordItem;
import com.tortarex.huraganscursedfateaddon.item.ChipoteItem;
import com.tortarex.huraganscursedfateaddon.item.DragonBoneItem;
import com.tortarex.huraganscursedfateaddon.item.HandSwordItem;
import com.tortarex.huraganscursedfateaddon.item.HitenItem;
import com.tortarex.huraganscursedfateaddon.item.JudgemaceItem;
import com.tortarex.huraganscursedfateaddon.item.KamutokeItem;
import com.tortarex.huraganscursedfateaddon.item.LongJudgemaceItem;
import com.tortarex.huraganscursedfateaddon.item.NaginataItem;
import com.tortarex.huraganscursedfateaddon.item.PlayfulCloudItem;
import com.tortarex.huraganscursedfateaddon.item.PoleItem;
import com.tortarex.huraganscursedfateaddon.item.RomanSwordItem;
import com.tortarex.huraganscursedfateaddon.item.SpiritKillerItem;
import com.tortarex.huraganscursedfateaddon.item.SplitSoulKatanaItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedWeaponsFateAddonModItems {
	/**
	 * All entries below go through this one register, so registry paths must be unique within it;
	 * a repeated path fails at registration.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"cursed_weapons_fate_addon");
	public static final RegistryObject<Item> SPIRIT_KILLER = REGISTRY.register("spirit_killer", () -> new SpiritKillerItem());
	public static final RegistryObject<Item> CHINESE_SWORD = REGISTRY.register("chinese_sword", () -> new ChineseSwordItem());
	public static final RegistryObject<Item> BIG_KNIFE = REGISTRY.register("big_knife", () -> new BigKnifeItem());
	public static final RegistryObject<Item> JUDGEMACE = REGISTRY.register("judgemace", () -> new JudgemaceItem());
	public static final RegistryObject<Item> LONG_JUDGEMACE = REGISTRY.register("long_judgemace", () -> new LongJudgemaceItem());
	public static final RegistryObject<Item> BIGJUDGEMACE = REGISTRY.register("bigjudgemace", () -> new BigjudgemaceItem());
	public static final RegistryObject<Item> HITEN = REGISTRY.register("hiten", () -> new HitenItem());
	public static final RegistryObject<Item> KAMUTOKE = REGISTRY.register("kamutoke", () -> new KamutokeItem());
	public static final RegistryObject<Item> CHIPOTE = REGISTRY.register("chipote", () -> new ChipoteItem());
	public static final RegistryObject<Item> PLAYFUL_CLOUD = REGISTRY.register("playful_cloud", () -> new PlayfulCloudItem());
	public static final RegistryObject<Item> SPLIT_SOUL_KATANA = REGISTRY.register("split_soul_katana",
			() -> new SplitSoulKatanaItem());
	public static final RegistryObject<Item> POLE = REGISTRY.register("pole", () -> new PoleItem());
	public static final RegistryObject<Item> DRAGON_BONE = REGISTRY.register("dragon_bone", () -> new DragonBoneItem());
	public static final RegistryObject<Item> ROMAN_SWORD = REGISTRY.register("roman_sword", () -> new RomanSwordItem());
	public static final RegistryObject<Item> NAGINATA = REGISTRY.register("naginata", () -> new NaginataItem());
	public static final RegistryObject<Item> BIG_NAGINATA = REGISTRY.register("big_naginata", () -> new BigNaginataItem());
	public static final RegistryObject<Item> HAND_SWORD = REGISTRY.register("hand_sword", () -> new HandSwordItem());
	/**
	 * The block item is registered last, after the weapons, through the helper below rather than
	 * with its own item class.
	 */
	public static final RegistryObject<Item> GOKUMONKYO = block(CursedWeaponsFateAddonModBlocks.GOKUMONKYO);

	/**
	 * Registers a plain BlockItem named with the m_135815_ value of the block's id, so the item
	 * and its block share one name and stay in step if the block is renamed.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() runs inside the supplier and not at class load, because a RegistryObject has
		// no value until its registry event has fired. Calling it earlier would throw.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
