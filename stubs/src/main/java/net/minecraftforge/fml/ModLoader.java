// Stand-in for Forge's mod loader: finds mods by META-INF/mods.toml and their annotated classes, constructs them and fires the loading events.
package net.minecraftforge.fml;

import cursedfate.CursedFateCommands;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

	/** Loads every mod on the class path for the given side; returns their ids. */
	public static List<String> load(Dist dist) throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		List<String> loaded = new ArrayList<>();
		List<IEventBus> modBuses = new ArrayList<>();
		// the cursedfate host mod, which the addon needs beside it
		MinecraftForge.EVENT_BUS.register(CursedFateCommands.class);
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path toml = Path.of(url.toURI());
			Path root = toml.getParent().getParent();
			// Each line matching modId = "..." counts, whatever TOML table it sits in; Forge
			// parses the file as TOML.
			List<String> modIds = Files.readAllLines(toml).stream().map(MOD_ID::matcher).filter(Matcher::find).map(m -> m.group(1)).toList();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			IEventBus modBus = new EventBus();
			modBuses.add(modBus);
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && modIds.contains(mod.value())) {
					FMLJavaModLoadingContext.begin(modBus);
					type.getConstructor().newInstance();
					loaded.add(mod.value());
				}
			}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(type.getName(), true, loader));
			}
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			post(modBuses, new RegisterEvent(registry));
		post(modBuses, new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) {
			post(modBuses, new FMLClientSetupEvent());
			post(modBuses, new EntityRenderersEvent.RegisterRenderers());
		}
		// Only the vanilla tabs are built; Forge fires this for each registered tab, mods' own
		// included.
		CreativeModeTabs.VANILLA.forEach((key, tab) -> post(modBuses, new BuildCreativeModeTabContentsEvent(key, tab)));
		return loaded;
	}

	private static void post(List<IEventBus> buses, Event event) {
		// Buses get each event in turn; Forge dispatches setup events to mods in parallel.
		buses.forEach(bus -> bus.post(event));
	}
}
