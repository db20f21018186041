package com.tortarex.huraganscursedfateaddon.command;

import com.tortarex.huraganscursedfateaddon.procedures.SetTechniqueBasedOnCommandProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus (the default bus), which is where RegisterCommandsEvent is
 * posted.
 */
@Mod.EventBusSubscriber
public class SetTechniqueCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The whole tree needs permission level 2; the only executable path is "cursedfate
		// SetTechnique eresputo <name>", where name selects one entity.
		event.getDispatcher().register(Commands.m_82127_("cursedfate").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("SetTechnique")
				
				.then(Commands.m_82127_("eresputo")
				
				.then(Commands.m_82129_("name", EntityArgument.m_91466_())
				
				.executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// With no entity behind the source, such as the server console, a fake player on the
			// server level stands in so the procedure still receives an entity.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			// The full context is passed so the procedure can read the "name" argument itself.
			SetTechniqueBasedOnCommandProcedure.execute(arguments, entity);
			// Returns 0 once the procedure has run; a name that matches no player has already
			// failed the command.
			return 0;
		})))));
	}
}
