/*
 * Builds the mod's entry point: construction registers this object on the game event bus and binds
 * six deferred registers from two namespaces to the mod event bus. It also owns the network
 * channel that other classes register packets on, and a delayed-work queue. queueServerWork adds
 * an action with a tick count, and at the end of each server tick every entry is counted down and
 * the ones that reach zero run and are dropped.
 */
package com.tortarex.huraganscursedfateaddon;

import com.tortarex.huraganscursedfateaddon.init.CursedWeaponsFateAddonModBlocks;
import com.tortarex.huraganscursedfateaddon.init.CursedWeaponsFateAddonModItems;
import com.tortarex.huraganscursedfateaddon.init.CursedWeaponsFateAddonModTabs;
import com.tortarex.huraganscursedfateaddon.init.ModuloYujiUltraminModEntities;
import com.tortarex.huraganscursedfateaddon.init.ModuloYujiUltraminModItems;
import com.tortarex.huraganscursedfateaddon.init.ModuloYujiUltraminModSounds;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * One mod for both parts: the cursed weapons and the Modulo Yuji registers all go on this mod's bus.
 */
@Mod(ModuloYujiUltraminMod.MODID)
public class ModuloYujiUltraminMod {
	/**
	 * Also used as both the namespace and the path of the channel's id.
	 */
	public static final String MODID = "modulo_yuji_ultramin";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other's channel only when their protocol strings are equal, so
	 * changing "1" on one side alone breaks the connection.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each entry pairs an action with its remaining ticks; a ConcurrentLinkedQueue lets entries be
	 * added while tick is walking the queue without a ConcurrentModificationException.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public ModuloYujiUltraminMod() {
		// Without this, tick never receives ServerTickEvent and queued work never runs.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Deferred registers only add their entries once bound to the mod bus, so each one must be
		// listed here.
		CursedWeaponsFateAddonModBlocks.REGISTRY.register(bus);
		CursedWeaponsFateAddonModItems.REGISTRY.register(bus);
		CursedWeaponsFateAddonModTabs.REGISTRY.register(bus);
		ModuloYujiUltraminModItems.REGISTRY.register(bus);
		ModuloYujiUltraminModSounds.REGISTRY.register(bus);
		ModuloYujiUltraminModEntities.REGISTRY.register(bus);
	}

	/** Runs the action on the server once that many server ticks have passed. */
	public static void queueServerWork(int tick, Runnable action) {
		// Example: a tick count of 20 is 19 after the first tick end and 0 after the twentieth,
		// when the action runs.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// ServerTickEvent fires in both START and END phases; counting only in END takes one step
		// per tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are gathered first and run after the pass, so an action that queues new
			// work does not touch the walk in progress.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run in queue order, on the server thread that fires the tick event.
			actions.forEach(e -> e.getKey().run());
			// Removal comes after the actions run, so the whole batch is dropped in one step.
			workQueue.removeAll(actions);
		}
	}
}
