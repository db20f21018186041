/*
 * Defines an item with no added behavior, built with m_41487_(1) and common rarity.
 */
package com.tortarex.huraganscursedfateaddon.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NaginataItem extends Item {
	public NaginataItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
