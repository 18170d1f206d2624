// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	/**
	 * Every permission check passes here, unlike Bukkit, which checks the player's permissions.
	 */
	public boolean hasPermission(String permission) { return true; }
	public Location getLocation() { return location; }
	/**
	 * Returns the feet location, whereas Bukkit adds the eye height.
	 */
	public Location getEyeLocation() { return location; }
	public World getWorld() { return location.getWorld(); }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Always succeeds by replacing the location; Bukkit fires a cancellable teleport event first.
	 */
	public boolean teleport(Location location) { this.location = location; return true; }
}
