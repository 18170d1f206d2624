// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

public class World {

	public enum Environment {
		NORMAL, NETHER, THE_END
	}

	private final String name;
	private final Environment environment;
	/**
	 * Only types set through setType are kept, keyed by a string such as 12 64 -4.
	 */
	private final Map<String, Material> blocks = new HashMap<>();

	public World(String name, Environment environment) {
		this.name = name;
		this.environment = environment;
	}

	public String getName() { return name; }
	public Environment getEnvironment() { return environment; }

	public void setType(int x, int y, int z, Material type) { blocks.put(x + " " + y + " " + z, type); }
	/**
	 * An unset position reads as AIR, whereas a real world returns whatever its terrain holds
	 * there.
	 */
	public Material getType(int x, int y, int z) { return blocks.getOrDefault(x + " " + y + " " + z, Material.AIR); }
}
