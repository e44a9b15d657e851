// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();
	private Server server;
	private File configFile;

	public abstract void onEnable();

	public void enable(Server server, File dataFolder) throws Exception {
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		if (configFile.exists()) {
			config.load(new StringReader(Files.readString(configFile.toPath())));
		}
		onEnable();
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Global logger here; Bukkit gives each plugin its own.
	 */
	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(configFile)) {
			config.forEach((key, value) -> out.println(key + ": " + value));
		} catch (Exception e) {
			// Throws on failure; Bukkit's saveConfig only logs the error.
			throw new IllegalStateException(e);
		}
	}
}
