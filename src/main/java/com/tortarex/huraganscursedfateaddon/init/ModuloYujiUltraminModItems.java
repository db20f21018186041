/*
 * Deferred item registry under the modulo_yuji_ultramin namespace with one item, built by its
 * no-argument constructor when Forge runs registration.
 */
package com.tortarex.huraganscursedfateaddon.init;

import com.tortarex.huraganscursedfateaddon.item.ModuloYujiDismantleItemItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModuloYujiUltraminModItems {
	/**
	 * Entries take effect only once REGISTRY is registered with the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "modulo_yuji_ultramin");
	public static final RegistryObject<Item> MODULO_YUJI_DISMANTLE_ITEM = REGISTRY.register("modulo_yuji_dismantle_item", ModuloYujiDismantleItemItem::new);
	
}
