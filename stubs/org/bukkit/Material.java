// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE, GRASS, DIRT, COBBLESTONE, GRAVEL, DIAMOND_PICKAXE;

	/**
	 * Only upper-cases the name; Bukkit also turns spaces into underscores before matching.
	 */
	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
