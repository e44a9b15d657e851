// Bukkit API stand-in: a flat world.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final Map<Location, Block> blocks = new HashMap<>();

	/**
	 * Fixed terrain here, not generated: stone below 64, grass at 64, air above.
	 */
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(new Location(x, y, z),
				l -> new Block(l, y < 64 ? Material.STONE : y == 64 ? Material.GRASS : Material.AIR));
	}
}
