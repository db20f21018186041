// Stand-in for Forge's ForgeRegistries: the registries, in the order their registration fires (blocks before items).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	/**
	 * Starts empty, unlike Forge's, which holds every vanilla block; the same holds for the items
	 * and entity types.
	 */
	public static final ForgeRegistry<Block> BLOCKS = add(new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("block"))));
	public static final ForgeRegistry<Item> ITEMS = add(new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("item"))));
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = add(new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("sound_event"))));
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = add(new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("entity_type"))));
	/**
	 * Empty too, though Minecraft registers the vanilla tabs.
	 */
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = add(new ForgeRegistry<>(Registries.f_279569_));

	static {
		// the vanilla sounds that the mod plays, which the game always has
		for (String sound : List.of("item.firecharge.use", "entity.player.attack.crit", "entity.player.attack.strong"))
			SOUND_EVENTS.register(new ResourceLocation(sound), SoundEvent.m_262824_(new ResourceLocation(sound)));
	}

	private static <V> ForgeRegistry<V> add(ForgeRegistry<V> registry) {
		ALL.add(registry);
		return registry;
	}
}
