// Stand-in for playerAnimator's AnimUtils.
package dev.kosmx.playerAnim.api;

public class AnimUtils {
	public static boolean disableFirstPersonAnim = true;
}
