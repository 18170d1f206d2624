/*
 * Enables the plugin: it copies the bundled config.yml when none exists, gives each location
 * command its own Locations executor, and registers the Move and Portal listeners with this
 * plugin.
 */
package me.obrotro.endnecessities;

import me.obrotro.endnecessities.Commands.Locations;
import me.obrotro.endnecessities.Listeners.Move;
import me.obrotro.endnecessities.Listeners.Portal;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		saveDefaultConfig();
		getCommand("setendspawn").setExecutor(new Locations(this));
		getCommand("setendexit").setExecutor(new Locations(this));
		getServer().getPluginManager().registerEvents(new Move(this), this);
		getServer().getPluginManager().registerEvents(new Portal(this), this);
	}
}
