// Stand-in for playerAnimator's PlayerAnimationRegistry: reads assets/<namespace>/player_animation/<path>.json from the class path.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		String file = "assets/" + id.namespace() + "/player_animation/" + id.m_135815_() + ".json";
		try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(file)) {
			// Reads the file on every call; playerAnimator serves animations loaded at resource
			// reload.
			return in == null ? null : new KeyframeAnimation(id.toString(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
