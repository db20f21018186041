// Stand-in for Minecraft's Level: entities by id, a block-state map (air where nothing is set), game rules and the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	private final MinecraftServer server;
	private final boolean clientSide;
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final LevelData levelData = new LevelData();
	public final List<SoundEvent> sounds = new ArrayList<>();

	protected Level(MinecraftServer server, boolean clientSide) {
		this.server = server;
		this.clientSide = clientSide;
	}

	public void add(Entity entity) {
		entities.put(entity.m_19879_(), entity);
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		// Checks only the entity's position, not its bounding box as Minecraft does.
		return entities.values().stream().filter(type::isInstance).map(type::cast).filter(entity -> box.contains(entity.m_20182_())).filter(filter).toList();
	}

	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	public LevelData m_6106_() {
		return levelData;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Flags are ignored and true is always returned, unlike Minecraft, which can return false.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}
}
