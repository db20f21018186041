package com.tortarex.huraganscursedfateaddon.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

/**
 * Gives the player that the "name" argument selects the abilities of its technique; a name that
 * selects no player fails the command.
 */
public class SetTechniqueBasedOnCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		AbiltiesNamesProcedure.execute(EntityArgument.m_91474_(arguments, "name"));
	}
}
