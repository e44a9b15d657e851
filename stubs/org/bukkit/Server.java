// Stand-in for the server that loads the plug-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final World world = new World();
	private Listener listener;

	public Server(File pluginsFolder) throws Exception {
		Properties description = new Properties();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.enable(this, new File(pluginsFolder, description.getProperty("name")));
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the latest listener and ignores the plugin argument; Bukkit keeps every
	 * registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public World breakBlock(String... args) throws Exception {
		int[] at = Arrays.stream(args, 0, 6).mapToInt(Integer::parseInt).toArray();
		Player player = new Player(world, new Location(at[0], at[1], at[2]),
				new ItemStack(Material.valueOf(args[6]), new ItemMeta(args.length > 7 ? args[7] : null)));
		BlockBreakEvent event = new BlockBreakEvent(world.getBlockAt(at[3], at[4], at[5]), player);
		// Calls every @EventHandler method whatever its event type, unlike Bukkit.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.invoke(listener, event);
			}
		}
		return world;
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("plugins")).breakBlock(args);
	}
}
