/*
 * Handles two admin commands that record the sender's current position in the plugin config.
 * setendspawn stores it under End-Spawn and is accepted only in an End-environment world, while
 * setendexit stores it under End-Exit and is accepted only outside the End. Both write the world
 * name, coordinates, pitch and yaw, then save the config so the portal and movement listeners,
 * which read these sections, see the new point. Feedback text comes from the Messages section,
 * with & colour codes translated.
 */
package me.obrotro.endnecessities.Commands;

import me.obrotro.endnecessities.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Locations implements CommandExecutor {

	/**
	 * Plugin instance whose config supplies the messages and receives the saved points.
	 */
	Main plugin;

	public Locations(Main instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Each command name is checked on its own, and a player without the permission gets no
		// reply at all.
		if (cmd.getName().equalsIgnoreCase("setendspawn")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("endnecessities.endspawn")) {
					Location loc = p.getLocation();
					// Pitch and yaw are taken from the eye location, while the coordinates come
					// from the feet location.
					Float pitch = p.getEyeLocation().getPitch();
			        Float yaw = p.getEyeLocation().getYaw();
			        
			        double x = loc.getX();
			        double y = loc.getY();
			        double z = loc.getZ();
					
					if (p.getWorld().getEnvironment().equals(World.Environment.THE_END)) {
						
						String spawnset = plugin.getConfig().getString("Messages.End-Spawn-Set");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', spawnset));
						
					    plugin.getConfig().set("End-Spawn.World", p.getWorld().getName());
					    plugin.getConfig().set("End-Spawn.X", x);
					    plugin.getConfig().set("End-Spawn.Y", y);
					    plugin.getConfig().set("End-Spawn.Z", z);
					    plugin.getConfig().set("End-Spawn.Pitch", pitch);
					    plugin.getConfig().set("End-Spawn.Yaw", yaw);
					    // saveConfig writes the in-memory changes to the config file, and the
					    // success message above is sent before this write happens.
					    plugin.saveConfig();
					}else{
						
						String m = plugin.getConfig().getString("Messages.Only-In-End");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
						
					}
				}
		   }else{
			   sender.sendMessage(ChatColor.DARK_PURPLE+""+ChatColor.BOLD+"["+ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"End"+ChatColor.DARK_PURPLE+""+ChatColor.BOLD+"]"+ChatColor.GRAY+"You have to be a player to set the end spawn!");
		   }
		}

		if (cmd.getName().equalsIgnoreCase("setendexit")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("endnecessities.endexit")) {
					Location loc = p.getLocation();
					Float pitch = p.getEyeLocation().getPitch();
			        Float yaw = p.getEyeLocation().getYaw();
			        
			        double x = loc.getX();
			        double y = loc.getY();
			        double z = loc.getZ();
					
					if (!p.getWorld().getEnvironment().equals(World.Environment.THE_END)) {
						
						String exitset = plugin.getConfig().getString("Messages.End-Exit-Set");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', exitset));
						
					    plugin.getConfig().set("End-Exit.World", p.getWorld().getName());
					    plugin.getConfig().set("End-Exit.X", x);
					    plugin.getConfig().set("End-Exit.Y", y);
					    plugin.getConfig().set("End-Exit.Z", z);
					    plugin.getConfig().set("End-Exit.Pitch", pitch);
					    plugin.getConfig().set("End-Exit.Yaw", yaw);
					    plugin.saveConfig();
					}else{
						
						String m = plugin.getConfig().getString("Messages.Not-In-End");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
						
					}
				}
		   }else{
			   sender.sendMessage(ChatColor.DARK_PURPLE+""+ChatColor.BOLD+"["+ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"End"+ChatColor.DARK_PURPLE+""+ChatColor.BOLD+"]"+ChatColor.GRAY+"You have to be a player to set the end exit!");
		   }
		}
		
		// Returning true for every command keeps Bukkit from echoing the command's usage text,
		// even when nothing was done.
		return true;
	}
}
