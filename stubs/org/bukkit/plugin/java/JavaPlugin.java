// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.configuration2.io.FileHandler;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	/**
	 * Public and set by the stub Server before onEnable, whereas Bukkit sets the data folder
	 * during plugin loading.
	 */
	public File configFile;
	private FileConfiguration config;

	public void onEnable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public Command getCommand(String name) { return getServer().getCommand(name); }

	public FileConfiguration getConfig() {
		// Loads lazily like Bukkit, but sets no defaults from the bundled config.yml, and a load
		// failure throws instead of being logged.
		if (config == null) {
			config = new FileConfiguration();
			try {
				new FileHandler(config).load(configFile);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			new FileHandler(getConfig()).save(configFile);
		} catch (Exception e) {
			// Bukkit logs a failed save instead of throwing.
			throw new IllegalStateException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
