// Stand-in for Minecraft's server: one level, its players, commands, connections and ticks; the console is its command source.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer implements CommandSource {
	public final ServerLevel level = new ServerLevel(this);
	public final List<ServerPlayer> players = new ArrayList<>();
	private final Commands commands = new Commands();
	private final ServerConnectionListener connection = new ServerConnectionListener();

	public MinecraftServer() {
		// Registers once; Forge fires this event again on each datapack reload.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.dispatcher));
	}

	public void join(ServerPlayer player) {
		players.add(player);
		level.add(player);
	}

	/**
	 * Start and end tick events fire back to back, with none of Minecraft's world update between.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public CommandSourceStack commandSource() {
		return new CommandSourceStack(this, new Vec3(0, 0, 0), new Vec2(0, 0), level, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	public void m_213846_(Component message) {
		System.out.println(message.getString());
	}

	public boolean m_6999_() {
		return true;
	}

	public boolean m_7028_() {
		return true;
	}

	public boolean m_6102_() {
		return true;
	}
}
