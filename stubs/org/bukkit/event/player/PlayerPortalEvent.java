// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's version extends PlayerTeleportEvent and holds a destination the handler can change;
 * here only the cause and a cancel flag are stored.
 */
public class PlayerPortalEvent extends PlayerMoveEvent {

	private final PlayerTeleportEvent.TeleportCause cause;
	private boolean cancelled;

	public PlayerPortalEvent(Player player, PlayerTeleportEvent.TeleportCause cause) {
		super(player);
		this.cause = cause;
	}

	public PlayerTeleportEvent.TeleportCause getCause() { return cause; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
