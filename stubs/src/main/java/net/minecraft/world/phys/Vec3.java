// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
	public double distanceToSqr(Vec3 to) {
		return (x - to.x) * (x - to.x) + (y - to.y) * (y - to.y) + (z - to.z) * (z - to.z);
	}

	public double m_82554_(Vec3 to) {
		return Math.sqrt(distanceToSqr(to));
	}
}
