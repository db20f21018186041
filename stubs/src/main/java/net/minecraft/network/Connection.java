// Stand-in for Minecraft's Connection: a client's link to the server.
package net.minecraft.network;

public record Connection(boolean memory, boolean connected) {
	public boolean m_129537_() {
		return memory;
	}

	public boolean m_129536_() {
		return connected;
	}
}
