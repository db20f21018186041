// Stand-in for the cursedfate host mod: the /cursedfate Addon and Datapack commands the addon sends, kept in each entity's persistent data.
package cursedfate;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CursedFateCommands {
	private static final String ENERGY = "CursedEnegry";
	private static final ArgumentType<String> WORD = token -> token;
	private static final ArgumentType<Integer> INTEGER = token -> {
		try {
			return Integer.parseInt(token);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid integer: " + token);
		}
	};

	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		ArgumentBuilder<CommandSourceStack> addon = Commands.m_82127_("Addon");
		for (int slot = 1; slot <= 6; slot++) {
			String field = "Ability" + slot;
			addon.then(Commands.m_82127_("SetAbility" + slot).then(Commands.m_82129_("targets", WORD)
					.then(Commands.m_82129_("number", INTEGER).then(Commands.m_82129_("name", WORD).executes(context -> {
						for (Entity target : targets(context, "targets")) {
							target.getPersistentData().put(field, context.getArgument("name", String.class));
							target.getPersistentData().put(field + "Number", context.getArgument("number", Integer.class));
						}
						return 1;
					})))));
		}
		addon.then(Commands.m_82127_("AddCursedEnergy").then(Commands.m_82129_("targets", WORD).then(Commands.m_82129_("amount", INTEGER).executes(context -> {
			for (Entity target : targets(context, "targets")) {
				double energy = target.getPersistentData().get(ENERGY) instanceof Number number ? number.doubleValue() : 0;
				target.getPersistentData().put(ENERGY, energy + context.getArgument("amount", Integer.class));
			}
			return 1;
		}))));
		addon.then(Commands.m_82127_("SetCooldown").then(Commands.m_82129_("seconds", INTEGER).executes(context -> {
			Entity entity = context.getSource().m_81373_();
			if (entity == null)
				throw new CommandSyntaxException("A cooldown needs an entity to run the command");
			entity.getPersistentData().put("Cooldown", context.getArgument("seconds", Integer.class));
			return 1;
		})));
		ArgumentBuilder<CommandSourceStack> datapack = Commands.m_82127_("Datapack").then(Commands.m_82127_("ReturnAndPrint")
				.then(Commands.m_82129_("target", WORD).then(Commands.m_82129_("field", WORD).executes(context -> {
					String field = context.getArgument("field", String.class);
					Object value = targets(context, "target").get(0).getPersistentData().get(field);
					if (value == null)
						throw new CommandSyntaxException("No value for " + field);
					context.getSource().sendSuccess(Component.m_237113_(String.valueOf(value)));
					return 1;
				}))));
		event.getDispatcher().register(Commands.m_82127_("cursedfate").requires(source -> source.m_6761_(2)).then(addon).then(datapack));
	}

	private static List<Entity> targets(CommandContext<CommandSourceStack> context, String argument) throws CommandSyntaxException {
		return EntityArgument.find(context.getSource(), context.getArgument(argument, String.class));
	}
}
