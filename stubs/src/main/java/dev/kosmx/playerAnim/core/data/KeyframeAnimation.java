// Stand-in for playerAnimator's KeyframeAnimation: an animation read from its json file.
package dev.kosmx.playerAnim.core.data;

public record KeyframeAnimation(String name, String json) {
}
