/*
 * Registers the four projectile entity types under the modulo_yuji_ultramin namespace through one
 * deferred register, which the mod constructor binds to the mod bus. Each field passes a registry
 * name and a builder to the private helper. All four builders are made the same way: the entity's
 * constructor as factory, MobCategory.MISC, and m_20699_(0.5f, 0.5f). The helper holds off the
 * builder's final m_20712_ call until the register fires.
 */
package com.tortarex.huraganscursedfateaddon.init;

import com.tortarex.huraganscursedfateaddon.entity.BigdismprEntity;
import com.tortarex.huraganscursedfateaddon.entity.ModuloYujiDismantleEntity;
import com.tortarex.huraganscursedfateaddon.entity.MyFugaEntity;
import com.tortarex.huraganscursedfateaddon.entity.MyPiercingBloodProjectileEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModuloYujiUltraminModEntities {
	/**
	 * The namespace is a literal, not ModuloYujiUltraminMod.MODID, so the two must be kept equal
	 * by hand; ModLoadTest counts four entity types under this namespace.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "modulo_yuji_ultramin");
	/**
	 * The constructor reference is what the game calls to create each instance of this type.
	 */
	public static final RegistryObject<EntityType<ModuloYujiDismantleEntity>> MODULO_YUJI_DISMANTLE = register("modulo_yuji_dismantle",
			EntityType.Builder.<ModuloYujiDismantleEntity>m_20704_(ModuloYujiDismantleEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MyPiercingBloodProjectileEntity>> MY_PIERCING_BLOOD_PROJECTILE = register("my_piercing_blood_projectile",
			EntityType.Builder.<MyPiercingBloodProjectileEntity>m_20704_(MyPiercingBloodProjectileEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MyFugaEntity>> MY_FUGA = register("my_fuga",
			EntityType.Builder.<MyFugaEntity>m_20704_(MyFugaEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BigdismprEntity>> BIGDISMPR = register("bigdismpr",
			EntityType.Builder.<BigdismprEntity>m_20704_(BigdismprEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	/**
	 * The supplier captures the builder and the name, so each type is built only when the register
	 * fires, with its own registry name handed to m_20712_.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
