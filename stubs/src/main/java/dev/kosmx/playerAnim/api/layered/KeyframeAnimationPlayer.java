// Stand-in for playerAnimator's KeyframeAnimationPlayer: plays a keyframe animation (no client ticks here, so it stays playing).
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;

	public KeyframeAnimationPlayer(KeyframeAnimation data) {
		this.data = data;
	}

	public KeyframeAnimation getData() {
		return data;
	}

	public boolean isActive() {
		return true;
	}
}
