// Stand-in for Minecraft's ServerPlayer: a player on the server, with the permission level of its commands and the messages it was sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
	private final int permission;
	public final List<String> messages = new ArrayList<>();

	public ServerPlayer(ServerLevel level, String name, int permission) {
		super(level, name);
		this.permission = permission;
	}

	public CommandSourceStack commandSource() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), (ServerLevel) m_9236_(), permission, name, m_5446_(), m_20194_(), this);
	}

	public void m_213846_(Component message) {
		messages.add(message.getString());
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
