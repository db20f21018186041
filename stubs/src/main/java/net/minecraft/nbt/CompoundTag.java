// Stand-in for Minecraft's CompoundTag: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}

	/**
	 * Stores any object; Minecraft's holds only NBT tags.
	 */
	public void put(String key, Object value) {
		values.put(key, value);
	}
}
