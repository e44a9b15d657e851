// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Properties;

/**
 * Reads Java properties, not YAML like Bukkit, so nested sections are not parsed.
 */
public class FileConfiguration extends Properties {
	public String getString(String path, String def) {
		return getProperty(path, def);
	}

	public void set(String path, String value) {
		setProperty(path, value);
	}
}
