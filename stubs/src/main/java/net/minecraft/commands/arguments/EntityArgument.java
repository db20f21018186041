// Stand-in for Minecraft's EntityArgument: "@s" or a player's name, resolved against the command's source.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	public String parse(String token) {
		return token;
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return find(context.getSource(), context.getArgument(name, String.class)).get(0);
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		if (m_91452_(context, name) instanceof ServerPlayer player)
			return player;
		throw new CommandSyntaxException("No player was found");
	}

	/** The entities a selector names: the source's own entity for "@s", else the online players of that name. */
	public static List<Entity> find(CommandSourceStack source, String selector) throws CommandSyntaxException {
		List<Entity> found = selector.equals("@s")
				? (source.m_81373_() == null ? List.of() : List.of(source.m_81373_()))
				: source.server.players.stream().filter(player -> player.name.equals(selector)).map(Entity.class::cast).toList();
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found: " + selector);
		return found;
	}
}
