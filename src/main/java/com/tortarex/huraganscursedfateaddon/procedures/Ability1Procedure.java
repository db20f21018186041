/*
 * Runs a melee burst ability for an entity, with a cost and three strengths, by issuing chat-style
 * commands and reading back their printed replies. It first sets the persistent flag simpleCheck,
 * so any later call on an entity that already carries it does nothing. The entity's cursed energy
 * and Output stat are read through the cursedfate command's ReturnAndPrint. If the energy covers
 * the cost, it deducts the cost, sets a cooldown, plays a sound and gives the caster brief stun
 * and shake effects. It then picks a branch from MaximumOutput, then Flow, then a plain fallback.
 * Each branch broadcasts the mypunch animation and defers a hit on every other entity in a 3-block
 * radius, with damage and knockback scaled by branch.
 */
package com.tortarex.huraganscursedfateaddon.procedures;

import com.tortarex.huraganscursedfateaddon.ModuloYujiUltraminMod;

import dev.kosmx.playerAnim.api.AnimUtils;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no fields, so all state lives in the
 * entity's persistent data and in whatever the cursedfate commands store.
 */
public class Ability1Procedure {
	/**
	 * x, y and z are the origin used for every sound and for the deferred hit search, so callers
	 * pass the caster's position at activation time. The world is tested separately from the
	 * entity's own level, and both are read as client or server at different steps.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any persistent data, command or sound is touched.
		if (entity == null)
			return;
		// The whole ability sits behind this flag, and nothing in this method clears it, so a
		// second call only proceeds if something else resets simpleCheck.
		if (!entity.getPersistentData().m_128471_("simpleCheck")) {
			// The flag is set before the cost check, so even a call that fails for lack of energy
			// marks the entity as already handled.
			entity.getPersistentData().m_128379_("simpleCheck", true);
			// the ability costs 50 + Output * 5 cursed energy
			if (50 + new Object(){double convert(String s){try{return Double.parseDouble(s.trim());}catch(Exception e){return 0.0;}}}.convert(new Object(){public String getResult(Entity _ent,String _command){StringBuilder _result=new StringBuilder();if(!_ent.m_9236_().m_5776_()&&_ent.m_20194_()!=null){CommandSource _dataConsumer=new CommandSource(){@Override public void m_213846_(Component message){_result.append(message.getString());}public boolean m_6999_(){return true;}public boolean m_7028_(){return true;}public boolean m_6102_(){return false;}};_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);}return _result.toString();}}.getResult(entity,"/cursedfate Datapack ReturnAndPrint @s Output")) * 5 <= new Object(){double convert(String s){try{return Double.parseDouble(s.trim());}catch(Exception e){return 0.0;}}}.convert(new Object(){public String getResult(Entity _ent,String _command){StringBuilder _result=new StringBuilder();if(!_ent.m_9236_().m_5776_()&&_ent.m_20194_()!=null){CommandSource _dataConsumer=new CommandSource(){@Override public void m_213846_(Component message){_result.append(message.getString());}public boolean m_6999_(){return true;}public boolean m_7028_(){return true;}public boolean m_6102_(){return false;}};_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);}return _result.toString();}}.getResult(entity,"/cursedfate Datapack ReturnAndPrint @s CursedEnegry"))) {
				// On the check above, a reply that fails to parse counts as 0, so an unreadable
				// Output makes the cost 50 and unreadable energy always fails. With Output 4 the
				// cost is 70, and energy 100 passes.
				entity.getPersistentData().m_128379_("simpleCheck", true);
				// Each command below is rebuilt on the entity's own position and rotation at
				// permission level 4, and is skipped on the client or when the entity has no
				// server.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The cost is rounded by DecimalFormat("#"), which rounds half to even: Output
					// 2.5 gives 62.5, sent as "-62", while Output 4 gives "-70". The negative sign
					// is concatenated, so AddCursedEnergy receives a negative amount to subtract.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("/cursedfate Addon AddCursedEnergy @s -" + new DecimalFormat("#").format(50 + new Object() {
								// Turns a command reply into a number: surrounding whitespace is
								// trimmed and anything that fails to parse becomes 0 rather than
								// throwing.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new Object() {
								// Runs a command as the entity and returns everything it printed,
								// joined with no separator. It returns an empty builder's text on
								// the client or when no server is attached.
								public String getResult(Entity _ent, String _command) {
									StringBuilder _result = new StringBuilder();
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										// This source collects output instead of sending it to a
										// player, which is what lets the printed stat value be
										// turned back into a number.
										CommandSource _dataConsumer = new CommandSource() {
											// Each feedback message is flattened to plain text and
											// appended, so a command that prints twice yields both
											// texts run together.
											public void m_213846_(Component message) {
												_result.append(message.getString());
											}

											// These three fixed overrides are flags the command
											// system queries on the capturing source; only the
											// message callback carries data.
											public boolean m_6999_() {
												return true;
											}

											public boolean m_7028_() {
												return true;
											}

											public boolean m_6102_() {
												return false;
											}
										};
										// The stack uses the capturing source but the entity's
										// position, rotation, level, name and server, so @s in the
										// command resolves to this entity.
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
									}
									// The builder is filled synchronously by the dispatch above,
									// so its text is complete by the time it is returned.
									return _result.toString();
								}
							}.getResult(entity, "/cursedfate Datapack ReturnAndPrint @s Output")) * 5)));
				}
				// SetCooldown is given only a number, 12, with no target selector, so which entity
				// it applies to is left to the cursedfate command and the executing source.
				Entity _ent1 = entity;
				if (!_ent1.m_9236_().m_5776_() && _ent1.m_20194_() != null) {
					// DecimalFormat("#") on the whole number 12 formats it as plain "12".
					_ent1.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent1.m_20182_(), _ent1.m_20155_(), _ent1.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent1.m_7755_().getString(), _ent1.m_5446_(), _ent1.m_9236_().m_7654_(), _ent1),
							("/cursedfate Addon SetCooldown " + new DecimalFormat("#").format(12)));
				}
				// On the server the sound is broadcast from the block position at x, y, z with no
				// excluded player. On the client it is played locally with no distance delay, at
				// volume 1 and pitch 0.7 in both cases.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 0.7f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 0.7f, false);
					}
				}
				// The caster gets a 1-second movement_stun at amplifier 1 with particles hidden by
				// the trailing true. It is applied before any branch, so every successful cast
				// stalls the caster briefly.
				Entity _ent2 = entity;
				if (!_ent2.m_9236_().m_5776_() && _ent2.m_20194_() != null) {
					_ent2.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent2.m_20182_(), _ent2.m_20155_(), _ent2.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent2.m_7755_().getString(), _ent2.m_5446_(), _ent2.m_9236_().m_7654_(), _ent2),
							("/effect give @s cursedfate:movement_stun 1 1 true"));
				}
				// A matching 1-second shake effect goes on the caster, also hidden, alongside the
				// stun.
				Entity _ent3 = entity;
				if (!_ent3.m_9236_().m_5776_() && _ent3.m_20194_() != null) {
					_ent3.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent3.m_20182_(), _ent3.m_20155_(), _ent3.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent3.m_7755_().getString(), _ent3.m_5446_(), _ent3.m_9236_().m_7654_(), _ent3),
							("/effect give @s cursedfate:shake 1 1 true"));
				}
				// The strongest branch is chosen only when the MaximumOutput reply is exactly the
				// text "true". There is no trim or case folding here, unlike the numeric parse, so
				// "True" or a trailing space falls through to the Flow check.
				if (new Object() {
					public String getResult(Entity _ent, String _command) {
						StringBuilder _result = new StringBuilder();
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							CommandSource _dataConsumer = new CommandSource() {
								public void m_213846_(Component message) {
									_result.append(message.getString());
								}

								public boolean m_6999_() {
									return true;
								}

								public boolean m_7028_() {
									return true;
								}

								public boolean m_6102_() {
									return false;
								}
							};
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
						}
						return _result.toString();
					}
				}.getResult(entity, "/cursedfate Datapack ReturnAndPrint @s MaximumOutput").equals("true")) {
					// Animation start and network broadcast happen only when the world given by
					// the caller is on the server.
					if (!world.m_5776_()) {
						if (world.m_5776_() && (entity) instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("modulo_yuji_ultramin", "player_animation"));
							if (animation != null && !animation.isActive())
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("modulo_yuji_ultramin", "mypunch"))));
						}
						// The animation message carries the animation name "mypunch" and the
						// caster's entity id, so receiving clients know whose model to animate. It
						// is sent only when the caster is a Player and the world is a ServerLevel.
						if (!world.m_5776_() && (entity) instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connList = srvLvl_.m_7654_().m_129919_().m_184193_();
							// Iteration holds the connection list's lock, so other threads using
							// the same list can't change it mid-loop.
							synchronized (connList) {
								for (Connection conn : connList) {
									// Only connections passing both state checks receive the
									// packet; each is sent in the play-to-client direction through
									// the mod's packet handler.
									if (!conn.m_129537_() && conn.m_129536_())
										ModuloYujiUltraminMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.ModuloYujiUltraminModAnimationMessage(Component.m_237113_("mypunch"), entity.m_19879_(), false), conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// This is a static field of the animation library, so setting it changes
					// first-person animation for everything on the side running this call, not
					// just for the caster.
					AnimUtils.disableFirstPersonAnim = false;
					// The hit is deferred through queueServerWork with a delay of 20, so the punch
					// animation can play before damage lands. The lambda captures world, entity
					// and the original x, y, z.
					ModuloYujiUltraminMod.queueServerWork(20, () -> {
						// The centre is the activation point captured above, not where the caster
						// stands when the deferred work runs. A caster who moved during the delay
						// still hits around the old spot.
						Vec3 _center = new Vec3(x, y, z);
						// A zero-size box inflated by 3 gives a 6×6×6 cube around the centre, and
						// every entity type is accepted, including non-living ones. Results are
						// ordered nearest first by squared distance, which fixes the order of
						// damage and repeated sounds.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Identity comparison excludes only the caster itself, so allies, pets
							// and dropped items in range are all treated as targets.
							if (!(entity == entityiterator)) {
								{
									// The visual effect is issued as each target, so @s anchors
									// the blackflash effect 1.2 blocks above that target's feet.
									Entity _ent5 = entityiterator;
									if (!_ent5.m_9236_().m_5776_() && _ent5.m_20194_() != null) {
										_ent5.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent5.m_20182_(), _ent5.m_20155_(), _ent5.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent5.m_7755_().getString(), _ent5.m_5446_(), _ent5.m_9236_().m_7654_(), _ent5),
												("/photon fx photon:blackflasheffect entity @s 0 1.2 0 0 0 0 0 true true"));
									}
								}
								{
									Entity _ent6 = entityiterator;
									if (!_ent6.m_9236_().m_5776_() && _ent6.m_20194_() != null) {
										// The blackflash sound is played from each target's
										// position to every player within 20 blocks of it, once
										// per target hit.
										_ent6.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent6.m_20182_(), _ent6.m_20155_(), _ent6.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent6.m_7755_().getString(), _ent6.m_5446_(), _ent6.m_9236_().m_7654_(), _ent6),
												("/execute at @s run playsound cursedfate:blackflash player @a[distance=..20] ~ ~ ~ 1 1"));
									}
								}
								// Magic-type damage from the level's damage registry, computed as
								// 10 + Output × 0.5. With Output 4 this is 12, and with an
								// unparsable Output it falls back to 10. Output is re-read from
								// the caster at hit time, not at activation.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (10 + new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(new Object() {
									public String getResult(Entity _ent, String _command) {
										StringBuilder _result = new StringBuilder();
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											CommandSource _dataConsumer = new CommandSource() {
												public void m_213846_(Component message) {
													_result.append(message.getString());
												}

												public boolean m_6999_() {
													return true;
												}

												public boolean m_7028_() {
													return true;
												}

												public boolean m_6102_() {
													return false;
												}
											};
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
										}
										return _result.toString();
									}
								}.getResult(entity, "/cursedfate Datapack ReturnAndPrint @s Output")) * 0.5));
								// Both hit sounds play at the activation point rather than at the
								// target and are inside the loop, so three targets produce three
								// crit and three strong sounds stacked in one spot.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 0.7f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 0.7f, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 0.7f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 0.7f, false);
									}
								}
								{
									// Each target gets slowness for 3 s, then weakness, shake and
									// soul_damaged. All are applied through execute as the target
									// with particles hidden, and each one repeats per target
									// rather than per cast.
									Entity _ent7 = entityiterator;
									if (!_ent7.m_9236_().m_5776_() && _ent7.m_20194_() != null) {
										_ent7.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent7.m_20182_(), _ent7.m_20155_(), _ent7.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent7.m_7755_().getString(), _ent7.m_5446_(), _ent7.m_9236_().m_7654_(), _ent7),
												("/execute as @s at @s run effect give @s slowness 3 1 true"));
									}
								}
								{
									Entity _ent8 = entityiterator;
									if (!_ent8.m_9236_().m_5776_() && _ent8.m_20194_() != null) {
										_ent8.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent8.m_20182_(), _ent8.m_20155_(), _ent8.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent8.m_7755_().getString(), _ent8.m_5446_(), _ent8.m_9236_().m_7654_(), _ent8),
												("/execute as @s at @s run effect give @s weakness 10 1 true"));
									}
								}
								{
									Entity _ent9 = entityiterator;
									if (!_ent9.m_9236_().m_5776_() && _ent9.m_20194_() != null) {
										_ent9.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent9.m_20182_(), _ent9.m_20155_(), _ent9.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent9.m_7755_().getString(), _ent9.m_5446_(), _ent9.m_9236_().m_7654_(), _ent9),
												("/execute as @s at @s run effect give @s cursedfate:shake 1 1 true"));
									}
								}
								{
									Entity _ent10 = entityiterator;
									if (!_ent10.m_9236_().m_5776_() && _ent10.m_20194_() != null) {
										_ent10.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent10.m_20182_(), _ent10.m_20155_(), _ent10.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent10.m_7755_().getString(), _ent10.m_5446_(), _ent10.m_9236_().m_7654_(), _ent10),
												("/execute as @s at @s run effect give @s cursedfate:soul_damaged 10 1 true"));
									}
								}
								{
									// Speed 20 s at amplifier 2 and strength 20 s at amplifier 1
									// go to the caster inside the target loop. A cast that finds
									// no other entity grants no buff, and each extra target just
									// reapplies them.
									Entity _ent11 = entity;
									if (!_ent11.m_9236_().m_5776_() && _ent11.m_20194_() != null) {
										_ent11.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent11.m_20182_(), _ent11.m_20155_(), _ent11.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent11.m_7755_().getString(), _ent11.m_5446_(), _ent11.m_9236_().m_7654_(), _ent11),
												("/execute as @s at @s run effect give @s speed 20 2 true"));
									}
								}
								{
									Entity _ent12 = entity;
									if (!_ent12.m_9236_().m_5776_() && _ent12.m_20194_() != null) {
										_ent12.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent12.m_20182_(), _ent12.m_20155_(), _ent12.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent12.m_7755_().getString(), _ent12.m_5446_(), _ent12.m_9236_().m_7654_(), _ent12),
												("/execute as @s at @s run effect give @s strength 20 1 true"));
									}
								}
								// Knockback is the horizontal offset from the caster's current
								// position times 3, plus 0.5 upward. A target 2 blocks east gains
								// an x velocity of 6, while one standing at the caster's x and z
								// is only lifted.
								entityiterator.m_5997_((entityiterator.m_20185_() - entity.m_20185_()) * 3, 0.5, (entityiterator.m_20189_() - entity.m_20189_()) * 3);
							}
						}
					});
				} else if (new Object() {
					// Flow is tested the same way, as an exact "true" reply, and only when
					// MaximumOutput was not "true".
					public String getResult(Entity _ent, String _command) {
						StringBuilder _result = new StringBuilder();
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							CommandSource _dataConsumer = new CommandSource() {
								public void m_213846_(Component message) {
									_result.append(message.getString());
								}

								public boolean m_6999_() {
									return true;
								}

								public boolean m_7028_() {
									return true;
								}

								public boolean m_6102_() {
									return false;
								}
							};
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
						}
						return _result.toString();
					}
				}.getResult(entity, "/cursedfate Datapack ReturnAndPrint @s Flow").equals("true")) {
					// Same server-only animation start and broadcast as the strongest branch,
					// sending the identical mypunch message.
					if (!world.m_5776_()) {
						if (world.m_5776_() && (entity) instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("modulo_yuji_ultramin", "player_animation"));
							if (animation != null && !animation.isActive())
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("modulo_yuji_ultramin", "mypunch"))));
						}
						if (!world.m_5776_() && (entity) instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connList = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connList) {
								for (Connection conn : connList) {
									if (!conn.m_129537_() && conn.m_129536_())
										ModuloYujiUltraminMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.ModuloYujiUltraminModAnimationMessage(Component.m_237113_("mypunch"), entity.m_19879_(), false), conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					AnimUtils.disableFirstPersonAnim = false;
					// Same deferred sweep around the activation point, with the same search box
					// and nearest-first order, but with weaker numbers.
					ModuloYujiUltraminMod.queueServerWork(20, () -> {
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entity == entityiterator)) {
								{
									// Visual effect and blackflash sound are unchanged from the
									// strongest branch.
									Entity _ent5 = entityiterator;
									if (!_ent5.m_9236_().m_5776_() && _ent5.m_20194_() != null) {
										_ent5.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent5.m_20182_(), _ent5.m_20155_(), _ent5.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent5.m_7755_().getString(), _ent5.m_5446_(), _ent5.m_9236_().m_7654_(), _ent5),
												("/photon fx photon:blackflasheffect entity @s 0 1.2 0 0 0 0 0 true true"));
									}
								}
								{
									Entity _ent6 = entityiterator;
									if (!_ent6.m_9236_().m_5776_() && _ent6.m_20194_() != null) {
										_ent6.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent6.m_20182_(), _ent6.m_20155_(), _ent6.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent6.m_7755_().getString(), _ent6.m_5446_(), _ent6.m_9236_().m_7654_(), _ent6),
												("/execute at @s run playsound cursedfate:blackflash player @a[distance=..20] ~ ~ ~ 1 1"));
									}
								}
								// Damage here is 5 + Output × 0.35: with Output 4 that is 6.4, and
								// with an unparsable Output just 5.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (5 + new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(new Object() {
									public String getResult(Entity _ent, String _command) {
										StringBuilder _result = new StringBuilder();
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											CommandSource _dataConsumer = new CommandSource() {
												public void m_213846_(Component message) {
													_result.append(message.getString());
												}

												public boolean m_6999_() {
													return true;
												}

												public boolean m_7028_() {
													return true;
												}

												public boolean m_6102_() {
													return false;
												}
											};
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
										}
										return _result.toString();
									}
								}.getResult(entity, "/cursedfate Datapack ReturnAndPrint @s Output")) * 0.35));
								// The two hit sounds again play at the activation point once per
								// target.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 0.7f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 0.7f, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 0.7f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 0.7f, false);
									}
								}
								{
									// Target debuffs match the strongest branch: slowness 3 s,
									// weakness 10 s, shake 1 s and soul_damaged 10 s.
									Entity _ent7 = entityiterator;
									if (!_ent7.m_9236_().m_5776_() && _ent7.m_20194_() != null) {
										_ent7.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent7.m_20182_(), _ent7.m_20155_(), _ent7.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent7.m_7755_().getString(), _ent7.m_5446_(), _ent7.m_9236_().m_7654_(), _ent7),
												("/execute as @s at @s run effect give @s slowness 3 1 true"));
									}
								}
								{
									Entity _ent8 = entityiterator;
									if (!_ent8.m_9236_().m_5776_() && _ent8.m_20194_() != null) {
										_ent8.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent8.m_20182_(), _ent8.m_20155_(), _ent8.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent8.m_7755_().getString(), _ent8.m_5446_(), _ent8.m_9236_().m_7654_(), _ent8),
												("/execute as @s at @s run effect give @s weakness 10 1 true"));
									}
								}
								{
									Entity _ent9 = entityiterator;
									if (!_ent9.m_9236_().m_5776_() && _ent9.m_20194_() != null) {
										_ent9.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent9.m_20182_(), _ent9.m_20155_(), _ent9.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent9.m_7755_().getString(), _ent9.m_5446_(), _ent9.m_9236_().m_7654_(), _ent9),
												("/execute as @s at @s run effect give @s cursedfate:shake 1 1 true"));
									}
								}
								{
									Entity _ent10 = entityiterator;
									if (!_ent10.m_9236_().m_5776_() && _ent10.m_20194_() != null) {
										_ent10.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent10.m_20182_(), _ent10.m_20155_(), _ent10.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent10.m_7755_().getString(), _ent10.m_5446_(), _ent10.m_9236_().m_7654_(), _ent10),
												("/execute as @s at @s run effect give @s cursedfate:soul_damaged 10 1 true"));
									}
								}
								{
									// Caster buffs are halved from the strongest branch, to speed
									// 10 s at amplifier 1 and strength 10 s at amplifier 1, and
									// are still given once per target.
									Entity _ent11 = entity;
									if (!_ent11.m_9236_().m_5776_() && _ent11.m_20194_() != null) {
										_ent11.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent11.m_20182_(), _ent11.m_20155_(), _ent11.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent11.m_7755_().getString(), _ent11.m_5446_(), _ent11.m_9236_().m_7654_(), _ent11),
												("/execute as @s at @s run effect give @s speed 10 1 true"));
									}
								}
								{
									Entity _ent12 = entity;
									if (!_ent12.m_9236_().m_5776_() && _ent12.m_20194_() != null) {
										_ent12.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent12.m_20182_(), _ent12.m_20155_(), _ent12.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent12.m_7755_().getString(), _ent12.m_5446_(), _ent12.m_9236_().m_7654_(), _ent12),
												("/execute as @s at @s run effect give @s strength 10 1 true"));
									}
								}
								// The offset is used at scale 1 with a lift of 0.3. A target 2
								// blocks east gains x velocity 2, a third of the strongest
								// branch's push.
								entityiterator.m_5997_((entityiterator.m_20185_() - entity.m_20185_()) * 1, 0.3, (entityiterator.m_20189_() - entity.m_20189_()) * 1);
							}
						}
					});
				} else {
					// The fallback runs when neither MaximumOutput nor Flow replied exactly
					// "true", including when the replies are empty because no server is attached.
					if (!world.m_5776_()) {
						if (world.m_5776_() && (entity) instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("modulo_yuji_ultramin", "player_animation"));
							if (animation != null && !animation.isActive())
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("modulo_yuji_ultramin", "mypunch"))));
						}
						if (!world.m_5776_() && (entity) instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connList = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connList) {
								for (Connection conn : connList) {
									if (!conn.m_129537_() && conn.m_129536_())
										ModuloYujiUltraminMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.ModuloYujiUltraminModAnimationMessage(Component.m_237113_("mypunch"), entity.m_19879_(), false), conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					AnimUtils.disableFirstPersonAnim = false;
					// The same deferred 3-block sweep around the activation point, using the
					// fallback numbers.
					ModuloYujiUltraminMod.queueServerWork(20, () -> {
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entity == entityiterator)) {
								{
									// Visual effect and blackflash sound are unchanged from the
									// other branches, so only damage, caster buffs and knockback
									// differ.
									Entity _ent5 = entityiterator;
									if (!_ent5.m_9236_().m_5776_() && _ent5.m_20194_() != null) {
										_ent5.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent5.m_20182_(), _ent5.m_20155_(), _ent5.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent5.m_7755_().getString(), _ent5.m_5446_(), _ent5.m_9236_().m_7654_(), _ent5),
												("/photon fx photon:blackflasheffect entity @s 0 1.2 0 0 0 0 0 true true"));
									}
								}
								{
									Entity _ent6 = entityiterator;
									if (!_ent6.m_9236_().m_5776_() && _ent6.m_20194_() != null) {
										_ent6.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent6.m_20182_(), _ent6.m_20155_(), _ent6.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent6.m_7755_().getString(), _ent6.m_5446_(), _ent6.m_9236_().m_7654_(), _ent6),
												("/execute at @s run playsound cursedfate:blackflash player @a[distance=..20] ~ ~ ~ 1 1"));
									}
								}
								// Damage is 3 + Output × 0.35: with Output 4 that is 4.4. The
								// Output multiplier matches Flow, and only the base drops from 5
								// to 3.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (3 + new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(new Object() {
									public String getResult(Entity _ent, String _command) {
										StringBuilder _result = new StringBuilder();
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											CommandSource _dataConsumer = new CommandSource() {
												public void m_213846_(Component message) {
													_result.append(message.getString());
												}

												public boolean m_6999_() {
													return true;
												}

												public boolean m_7028_() {
													return true;
												}

												public boolean m_6102_() {
													return false;
												}
											};
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
										}
										return _result.toString();
									}
								}.getResult(entity, "/cursedfate Datapack ReturnAndPrint @s Output")) * 0.35));
								// Hit sounds again play at the activation point once per target.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 0.7f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 0.7f, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 0.7f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 0.7f, false);
									}
								}
								{
									// Target debuffs are the same four effects and durations as in
									// the other two branches.
									Entity _ent7 = entityiterator;
									if (!_ent7.m_9236_().m_5776_() && _ent7.m_20194_() != null) {
										_ent7.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent7.m_20182_(), _ent7.m_20155_(), _ent7.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent7.m_7755_().getString(), _ent7.m_5446_(), _ent7.m_9236_().m_7654_(), _ent7),
												("/execute as @s at @s run effect give @s slowness 3 1 true"));
									}
								}
								{
									Entity _ent8 = entityiterator;
									if (!_ent8.m_9236_().m_5776_() && _ent8.m_20194_() != null) {
										_ent8.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent8.m_20182_(), _ent8.m_20155_(), _ent8.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent8.m_7755_().getString(), _ent8.m_5446_(), _ent8.m_9236_().m_7654_(), _ent8),
												("/execute as @s at @s run effect give @s weakness 10 1 true"));
									}
								}
								{
									Entity _ent9 = entityiterator;
									if (!_ent9.m_9236_().m_5776_() && _ent9.m_20194_() != null) {
										_ent9.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent9.m_20182_(), _ent9.m_20155_(), _ent9.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent9.m_7755_().getString(), _ent9.m_5446_(), _ent9.m_9236_().m_7654_(), _ent9),
												("/execute as @s at @s run effect give @s cursedfate:shake 1 1 true"));
									}
								}
								{
									Entity _ent10 = entityiterator;
									if (!_ent10.m_9236_().m_5776_() && _ent10.m_20194_() != null) {
										_ent10.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent10.m_20182_(), _ent10.m_20155_(), _ent10.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent10.m_7755_().getString(), _ent10.m_5446_(), _ent10.m_9236_().m_7654_(), _ent10),
												("/execute as @s at @s run effect give @s cursedfate:soul_damaged 10 1 true"));
									}
								}
								{
									// Caster buffs match the Flow branch, speed and strength for
									// 10 s at amplifier 1, granted once per target hit.
									Entity _ent11 = entity;
									if (!_ent11.m_9236_().m_5776_() && _ent11.m_20194_() != null) {
										_ent11.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent11.m_20182_(), _ent11.m_20155_(), _ent11.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent11.m_7755_().getString(), _ent11.m_5446_(), _ent11.m_9236_().m_7654_(), _ent11),
												("/execute as @s at @s run effect give @s speed 10 1 true"));
									}
								}
								{
									Entity _ent12 = entity;
									if (!_ent12.m_9236_().m_5776_() && _ent12.m_20194_() != null) {
										_ent12.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent12.m_20182_(), _ent12.m_20155_(), _ent12.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent12.m_7755_().getString(), _ent12.m_5446_(), _ent12.m_9236_().m_7654_(), _ent12),
												("/execute as @s at @s run effect give @s strength 10 1 true"));
									}
								}
								// Knockback scale 0.85 with lift 0.3: a target 2 blocks east gains
								// x velocity 1.7, slightly less than the Flow branch.
								entityiterator.m_5997_((entityiterator.m_20185_() - entity.m_20185_()) * 0.85, 0.3, (entityiterator.m_20189_() - entity.m_20189_()) * 0.85);
							}
						}
					});
				}
			}
		}
	}
}
