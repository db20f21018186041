// Stand-in for Minecraft's Commands: runs commands through the dispatcher and logs every command it is handed.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class Commands {
	/** A command as it was handed over, with its source entity (null for the console). */
	public record Sent(Entity entity, String command) {
	}

	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final List<Sent> log = new ArrayList<>();

	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String input = command.startsWith("/") ? command.substring(1) : command;
		log.add(new Sent(source.m_81373_(), input));
		// commands of vanilla or other mods that no stand-in registers are only logged
		if (!dispatcher.root.hasChild(input.split(" ")[0]))
			return 0;
		try {
			return dispatcher.execute(input, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
