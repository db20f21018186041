/*
 * Creates the block register for the "cursed_weapons_fate_addon" namespace and queues one block,
 * GOKUMONKYO, whose instance is built only when Forge fires the block registry event.
 */
package com.tortarex.huraganscursedfateaddon.init;

import com.tortarex.huraganscursedfateaddon.block.GokumonkyoBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedWeaponsFateAddonModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"cursed_weapons_fate_addon");
	public static final RegistryObject<Block> GOKUMONKYO = REGISTRY.register("gokumonkyo", () -> new GokumonkyoBlock());
}
