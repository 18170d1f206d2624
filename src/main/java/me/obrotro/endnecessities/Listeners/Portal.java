/*
 * Redirects players travelling into the End through an End portal to the spawn point saved under
 * End-Spawn, replacing the default End arrival. Nothing changes until that config section exists.
 */
package me.obrotro.endnecessities.Listeners;

import me.obrotro.endnecessities.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class Portal implements Listener {

	Main plugin;
	
	public Portal(Main instance){
		this.plugin = instance;
	}
	
	@EventHandler
	public void onPortal(PlayerPortalEvent e){
		Player p = e.getPlayer();
		if(plugin.getConfig().contains("End-Spawn")){
			
			String world = plugin.getConfig().getString("End-Spawn.World");
			double x = plugin.getConfig().getDouble("End-Spawn.X");
			double y = plugin.getConfig().getDouble("End-Spawn.Y");
			double z = plugin.getConfig().getDouble("End-Spawn.Z");
			// The destination is built for every portal event once End-Spawn exists, before the
			// cause is checked, and it carries no pitch or yaw.
			Location loc = new Location(Bukkit.getServer().getWorld(world), x, y, z);
				
			// Only End portal travel into the End is taken over. Other trips keep their normal
			// destination.
			if(e.getCause() == PlayerTeleportEvent.TeleportCause.END_PORTAL && p.getWorld().getEnvironment() != World.Environment.THE_END){
				
				// Cancelling first stops the default portal transfer, so the manual teleport below
				// is the only move.
				e.setCancelled(true);
				p.teleport(loc);
				
				if(plugin.getConfig().getBoolean("Settings.Teleport-End.Send-Message")){
					String m = plugin.getConfig().getString("Settings.Teleport-End.Message");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
				}
			}
			
		}
	}
}
