/*
 * Plain item with no custom behavior, stackable to 64 and of common rarity, registered by
 * ModuloYujiUltraminModItems.
 */
package com.tortarex.huraganscursedfateaddon.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ModuloYujiDismantleItemItem extends Item {
	public ModuloYujiDismantleItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

}
