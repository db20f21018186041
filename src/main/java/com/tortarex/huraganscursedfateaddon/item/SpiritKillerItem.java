/*
 * Defines an item with no added behavior, set up with m_41487_(1) and Rarity.COMMON.
 */
package com.tortarex.huraganscursedfateaddon.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SpiritKillerItem extends Item {
	public SpiritKillerItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
