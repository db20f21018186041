// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	/**
	 * Properties ignored here; Minecraft keeps them.
	 */
	protected BlockBehaviour(Properties properties) {
	}

	public static class Properties {
		public boolean liquid;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties liquid() {
			liquid = true;
			return this;
		}
	}
}
