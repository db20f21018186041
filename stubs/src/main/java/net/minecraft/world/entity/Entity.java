// Stand-in for Minecraft's Entity: id, position, rotation, name, persistent data, health and motion.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Entity {
	/**
	 * Plain int counter; Minecraft's entity id counter is atomic.
	 */
	private static int nextId;
	private int id = ++nextId;
	private final Level level;
	public String name = "Entity";
	private Vec3 position = new Vec3(0, 0, 0);
	public float xRot, yRot;
	/**
	 * Every entity here has health, starting at 20; in Minecraft only living entities do.
	 */
	public float health = 20;
	public Vec3 motion = new Vec3(0, 0, 0);
	private final CompoundTag persistentData = new CompoundTag();

	/**
	 * The type argument is ignored.
	 */
	public Entity(EntityType<?> type, Level level) {
		this.level = level;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public int m_19879_() {
		return id;
	}

	public Level m_9236_() {
		return level;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Vec3 m_20182_() {
		return position;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public double m_20185_() {
		return position.x();
	}

	public double m_20186_() {
		return position.y();
	}

	public double m_20189_() {
		return position.z();
	}

	public double m_20238_(Vec3 to) {
		return position.distanceToSqr(to);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		health -= amount;
		return true;
	}

	public void m_5997_(double x, double y, double z) {
		motion = new Vec3(motion.x() + x, motion.y() + y, motion.z() + z);
	}
}
