/*
 * Defines the throwable projectile registered as "my_fuga"; it adds nothing to its base class
 * except its default item.
 */
package com.tortarex.huraganscursedfateaddon.entity;

import com.tortarex.huraganscursedfateaddon.init.ModuloYujiUltraminModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class MyFugaEntity extends ThrowableItemProjectile {
	public MyFugaEntity(EntityType<? extends MyFugaEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Returns the dismantle item rather than one of its own, like the other projectiles.
	 */
	@Override
	protected Item m_7881_() {
		return ModuloYujiUltraminModItems.MODULO_YUJI_DISMANTLE_ITEM.get();
	}
}
