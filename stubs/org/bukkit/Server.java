// Stand-in for the Minecraft server and its plug-in manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server() throws Exception {
		for (String name : new String[] { "world", "world_nether", "world_the_end" }) {
			// Bukkit loads worlds from disk; here three fixed worlds get environments by insertion
			// count, so world is NORMAL, world_nether NETHER and world_the_end THE_END.
			worlds.put(name, new World(name, World.Environment.values()[worlds.size()]));
		}
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		// The plugin is instantiated directly from plugin.yml's main class and enabled at once,
		// with its config file set here instead of by a plugin loader.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
		plugin.onEnable();
	}

	public World getWorld(String name) { return worlds.get(name); }
	public Command getCommand(String name) { return commands.get(name); }
	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored; this object also stands in for Bukkit's plugin manager.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run only when their first parameter is exactly the event's class, with
				// no priorities or ignoreCancelled, and a handler's exception propagates, whereas
				// Bukkit logs it and continues.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			server.getCommand(input.nextLine().trim()).execute(System.out::println, new String[0]);
		}
	}
}
