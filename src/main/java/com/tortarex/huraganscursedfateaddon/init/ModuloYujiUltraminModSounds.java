/*
 * Deferred registry of ten sound events under the modulo_yuji_ultramin namespace; each supplier
 * builds a sound event whose location repeats its registry name, and Forge calls the suppliers
 * during registration.
 */
package com.tortarex.huraganscursedfateaddon.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModuloYujiUltraminModSounds {
	/**
	 * The same namespace is passed to every ResourceLocation below, so the sound definitions have
	 * to be keyed under it.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "modulo_yuji_ultramin");


	/**
	 * The registry name and the location path are written twice on each line and must stay
	 * identical, so renaming a sound means changing both strings and its sound definition entry.
	 */
	public static final RegistryObject<SoundEvent> MYWAFFLE = REGISTRY.register("mywaffle", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","mywaffle")));
	public static final RegistryObject<SoundEvent> MYKAI = REGISTRY.register("mykai", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","mykai")));
	public static final RegistryObject<SoundEvent> MYCOUNTER = REGISTRY.register("mycounter", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","mycounter")));
	public static final RegistryObject<SoundEvent> MYFUGAIMPACT = REGISTRY.register("myfugaimpact", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","myfugaimpact")));
	public static final RegistryObject<SoundEvent> MYSLASH = REGISTRY.register("myslash", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","myslash")));
	public static final RegistryObject<SoundEvent> FUGAIMPACTBETTER = REGISTRY.register("fugaimpactbetter", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","fugaimpactbetter")));
	/**
	 * Each RegistryObject holds no value until registration has run, so get() should only be
	 * called after that, for example when a sound is played in game.
	 */
	public static final RegistryObject<SoundEvent> MYPBSTART = REGISTRY.register("mypbstart", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","mypbstart")));
	public static final RegistryObject<SoundEvent> MYPBEND = REGISTRY.register("mypbend", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","mypbend")));
	public static final RegistryObject<SoundEvent> MYPBENDBETTER = REGISTRY.register("mypbendbetter", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","mypbendbetter")));

	public static final RegistryObject<SoundEvent> MYPBSTARTBETTER = REGISTRY.register("mypbstartbetter", () -> SoundEvent.m_262824_(new ResourceLocation("modulo_yuji_ultramin","mypbstartbetter")));
}
