/*
 * Sends a player out of the End when they step into water. On each move inside an End-environment
 * world, it checks the block at the player's feet and, if End-Exit has been saved, teleports them
 * to those coordinates.
 */
package me.obrotro.endnecessities.Listeners;

import me.obrotro.endnecessities.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Move implements Listener {

	Main plugin;
	
	public Move(Main instance){
		this.plugin = instance;
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		World world = p.getWorld();
		if(world.getEnvironment().equals(World.Environment.THE_END)){
			Material m = p.getLocation().getBlock().getType();
			// Both water materials are checked, so flowing and still water each trigger the exit.
			if((m == Material.STATIONARY_WATER || m == Material.WATER) && plugin.getConfig().contains("End-Exit")){
				
				String w = plugin.getConfig().getString("End-Exit.World");
				double x = plugin.getConfig().getDouble("End-Exit.X");
				double y = plugin.getConfig().getDouble("End-Exit.Y");
				double z = plugin.getConfig().getDouble("End-Exit.Z");
				// Only the world and x, y, z are read, so the yaw and pitch of this Location stay
				// at zero.
				Location loc = new Location(Bukkit.getServer().getWorld(w), x, y, z);
				p.teleport(loc);
				
				if(plugin.getConfig().getBoolean("Settings.Teleport-Exit.Send-Message")){
					String message = plugin.getConfig().getString("Settings.Teleport-Exit.Message");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
				}
				
			}
		}
	}
}
