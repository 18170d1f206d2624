// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_PURPLE, LIGHT_PURPLE, GRAY, BOLD;

	public String toString() {
		return "\u00a7" + "5d7l".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		// Unlike Bukkit, which also lowercases the code letter after the section sign, this leaves
		// its case unchanged.
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
