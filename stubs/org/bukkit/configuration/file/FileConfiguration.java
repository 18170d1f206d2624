// Bukkit API stand-in.
package org.bukkit.configuration.file;

import org.apache.commons.configuration2.YAMLConfiguration;

/**
 * Backed by Apache Commons Configuration's YAML support instead of Bukkit's own configuration
 * sections.
 */
public class FileConfiguration extends YAMLConfiguration {

	public void set(String path, Object value) { setProperty(path, value); }
	public boolean contains(String path) { return getKeys(path).hasNext(); }
}
