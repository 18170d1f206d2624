/*
 * Runs the plugin end to end on the stub server: each test builds a fresh Server, which enables
 * the plugin, then runs commands or fires events and checks the saved config.yml, player locations
 * and captured standard output.
 */
package me.obrotro.endnecessities;

import static org.bukkit.event.player.PlayerTeleportEvent.TeleportCause.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;

public class EndNecessitiesTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final File config = new File("plugins/EndNecessities/config.yml");
	private Server server;

	@Before
	public void start() throws Exception {
		// Enabling copies the default config only when the file is missing, so deleting it keeps
		// earlier tests' saved locations out.
		config.delete();
		System.setOut(new PrintStream(out));
		server = new Server();
	}

	private Player player(String world) {
		return new Player("Steve", new Location(server.getWorld(world), 12.7, 64, -3.5, 90, 10.5f));
	}

	private List<String> run(String command, String world) throws IOException {
		// A null world sends from a sender that prints to standard output; the config's lines are
		// read after the command.
		server.getCommand(command).execute(world == null ? System.out::println : player(world), new String[0]);
		return Files.readAllLines(config.toPath());
	}

	private boolean sent(String message) {
		return out.toString().contains(message);
	}

	private boolean portal(Player p, PlayerTeleportEvent.TeleportCause cause) throws Exception {
		PlayerPortalEvent e = new PlayerPortalEvent(p, cause);
		server.callEvent(e);
		return e.isCancelled();
	}

	@Test
	public void startWritesTheDefaultConfig() {
		assertTrue(config.exists());
	}

	@Test
	public void setEndSpawnSavesInTheEndOnly() throws Exception {
		run("setendspawn", null);
		assertFalse(run("setendspawn", "world").contains("End-Spawn:"));
		// The player made by player has yaw 90 and pitch 10.5, saved as 90.0 and 10.5 under the
		// spawn key.
		assertTrue(run("setendspawn", "world_the_end").containsAll(Arrays.asList("  Pitch: 10.5", "  Yaw: 90.0")));
		assertTrue(sent("be a player") && sent("Only in the End!") && sent("Spawn set!"));
	}

	@Test
	public void setEndExitSavesOutsideTheEndOnly() throws Exception {
		assertFalse(run("setendexit", "world_the_end").contains("End-Exit:"));
		assertTrue(run("setendexit", "world").contains("End-Exit:"));
		assertTrue(sent("Only outside the End!") && sent("Exit set!"));
	}

	private String move(Player p, Material block) throws Exception {
		// The player at 12.7, 64, -3.5 floors to block 12, 64, -4, so this sets the block the
		// player occupies.
		p.getWorld().setType(12, 64, -4, block);
		server.callEvent(new PlayerMoveEvent(p));
		return p.getLocation().toString();
	}

	@Test
	public void waterInTheEndSendsToTheExit() throws Exception {
		Player p = player("world_the_end");
		assertEquals("world_the_end 12.7 64.0 -3.5", move(p, Material.STATIONARY_WATER));
		run("setendexit", "world");
		assertEquals("world_the_end 12.7 64.0 -3.5", move(p, Material.AIR));
		// Every test player is at 12.7, 64, -3.5, so the saved exit differs only in its world.
		assertEquals("world 12.7 64.0 -3.5", move(p, Material.WATER));
		assertTrue(sent("You left the End!"));
	}

	@Test
	public void endPortalSendsToTheSpawnOnceSet() throws Exception {
		Player p = player("world");
		assertFalse(portal(p, END_PORTAL));
		run("setendspawn", "world_the_end");
		assertFalse(portal(p, NETHER_PORTAL));
		assertTrue(portal(p, END_PORTAL));
		assertEquals("world_the_end 12.7 64.0 -3.5", p.getLocation().toString());
		// The player now stands in the End, so the same end portal cause is no longer cancelled.
		assertFalse(portal(p, END_PORTAL));
		assertTrue(sent("Welcome to the End!"));
	}
}
