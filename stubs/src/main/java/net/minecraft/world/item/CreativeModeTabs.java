// Stand-in for Minecraft's CreativeModeTabs: vanilla tabs by key.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> VANILLA = new LinkedHashMap<>();
	public static final ResourceKey<CreativeModeTab> f_256869_ = vanilla("tools_and_utilities");
	public static final ResourceKey<CreativeModeTab> COMBAT = vanilla("combat");

	private static ResourceKey<CreativeModeTab> vanilla(String name) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.f_279569_, new ResourceLocation(name));
		// Tabs start empty here; Minecraft fills vanilla tabs with vanilla items.
		VANILLA.put(key, new CreativeModeTab());
		return key;
	}
}
