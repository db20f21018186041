package com.tortarex.huraganscursedfateaddon.command;

import com.tortarex.huraganscursedfateaddon.procedures.SetTechniqueBasedOnCommandProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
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
			Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
			double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
			double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
			double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
			Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
			// With no entity behind the source, such as the server console, a fake player on the
			// server level stands in so the procedure still receives an entity.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// The full context is passed so the procedure can read the "name" argument itself; x,
			// y, z and direction are computed here but not passed on.
			SetTechniqueBasedOnCommandProcedure.execute(arguments, entity);
			// Returns 0 whatever the procedure did.
			return 0;
		})))));
	}
}
