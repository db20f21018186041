/*
 * Runs six "/cursedfate Addon SetAbility" commands on the server, one for each slot from 1 to 6,
 * each as the given entity so that @s in the command selects that entity. Each command passes a
 * number and a name after the selector. Slots 1 and 2 pass 1 and 2, and slots 3 to 6 pass 0. The
 * commands run one after another in slot order, and each has its own guard. Whatever handles
 * SetAbility decides what these arguments mean.
 */
package com.tortarex.huraganscursedfateaddon.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class AbiltiesNamesProcedure {
	public static void execute(Entity entity) {
		// A null entity returns here, so no command runs.
		if (entity == null)
			return;
		Entity _ent = entity;
		// The command runs only when m_5776_ on the entity's level is false and m_20194_ gives a
		// server. Otherwise this slot is skipped. The entity does not change between blocks, so
		// every guard comes out the same.
		if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
			// The source stack is built from the entity's own values and holds the entity itself,
			// at permission level 4. This lets the command pass permission checks and makes @s
			// resolve to this entity. When the level is not a ServerLevel, null is passed in its
			// place.
			_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
					_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
					_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
					("/cursedfate Addon SetAbility1 @s 1 puteada"));
		}
		// Each later block repeats the same guard and source stack and changes only the slot,
		// number and name in the command text.
		Entity _ent1 = entity;
		if (!_ent1.m_9236_().m_5776_() && _ent1.m_20194_() != null) {
			_ent1.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent1.m_20182_(), _ent1.m_20155_(),
					_ent1.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent1.m_7755_().getString(),
					_ent1.m_5446_(), _ent1.m_9236_().m_7654_(), _ent1),
					("/cursedfate Addon SetAbility2 @s 2 dedo"));
		}
		Entity _ent2 = entity;
		if (!_ent2.m_9236_().m_5776_() && _ent2.m_20194_() != null) {
			_ent2.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent2.m_20182_(), _ent2.m_20155_(),
					_ent2.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent2.m_7755_().getString(),
					_ent2.m_5446_(), _ent2.m_9236_().m_7654_(), _ent2),
					("/cursedfate Addon SetAbility3 @s 0 vergeada"));
		}
		Entity _ent3 = entity;
		if (!_ent3.m_9236_().m_5776_() && _ent3.m_20194_() != null) {
			_ent3.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent3.m_20182_(), _ent3.m_20155_(),
					_ent3.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent3.m_7755_().getString(),
					_ent3.m_5446_(), _ent3.m_9236_().m_7654_(), _ent3),
					("/cursedfate Addon SetAbility4 @s 0 cojida"));
		}
		Entity _ent4 = entity;
		if (!_ent4.m_9236_().m_5776_() && _ent4.m_20194_() != null) {
			_ent4.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent4.m_20182_(), _ent4.m_20155_(),
					_ent4.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent4.m_7755_().getString(),
					_ent4.m_5446_(), _ent4.m_9236_().m_7654_(), _ent4),
					("/cursedfate Addon SetAbility5 @s 0 pendejeada"));
		}
		Entity _ent5 = entity;
		if (!_ent5.m_9236_().m_5776_() && _ent5.m_20194_() != null) {
			_ent5.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent5.m_20182_(), _ent5.m_20155_(),
					_ent5.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent5.m_7755_().getString(),
					_ent5.m_5446_(), _ent5.m_9236_().m_7654_(), _ent5),
					("/cursedfate Addon SetAbility6 @s 0 soygay"));
		}
	}
}
