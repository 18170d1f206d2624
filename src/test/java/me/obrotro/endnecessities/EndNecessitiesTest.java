package me.obrotro.endnecessities;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class EndNecessitiesTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final File config = new File("plugins/EndNecessities/config.yml");
	private Server server;

	@Before
	public void start() throws Exception {
		config.delete();
		System.setOut(new PrintStream(out));
		server = new Server();
	}

	private Player player(String world) {
		Player p = new Player("Steve", new Location(server.getWorld(world), 12.7, 64, -3.5, 90, 10.5f));
		p.op = true;
		return p;
	}

	// No world: the console runs it.
	private List<String> run(String command, String world) throws IOException {
		server.getCommand(command).execute(world == null ? System.out::println : player(world), new String[0]);
		return Files.readAllLines(config.toPath());
	}

	private boolean sent(String message) {
		return out.toString().contains(message);
	}

	@Test
	public void startWritesTheDefaultConfig() {
		assertTrue(config.exists());
	}

	@Test
	public void setEndSpawnSavesInTheEndOnly() throws Exception {
		run("setendspawn", null);
		assertFalse(run("setendspawn", "world").contains("End-Spawn:"));
		assertTrue(run("setendspawn", "world_the_end").containsAll(Arrays.asList("  Pitch: 10.5", "  Yaw: 90.0")));
		assertTrue(sent("be a player") && sent("Only in the End!") && sent("Spawn set!"));
	}

	@Test
	public void setEndExitSavesOutsideTheEndOnly() throws Exception {
		assertFalse(run("setendexit", "world_the_end").contains("End-Exit:"));
		assertTrue(run("setendexit", "world").contains("End-Exit:"));
		assertTrue(sent("Not in the End!") && sent("Exit set!"));
	}
}
