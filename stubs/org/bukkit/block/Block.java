// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
	private final Location location;
	private Material type;

	public Block(Location location, Material type) {
		this.location = location;
		this.type = type;
	}

	public Location getLocation() {
		return location;
	}

	public int getY() {
		return location.getBlockY();
	}

	public Material getType() {
		return type;
	}

	/**
	 * Only prints and sets air; Bukkit's version also drops the block's items.
	 */
	public void breakNaturally(ItemStack tool) {
		System.out.println("Broke " + type + " at " + location.getBlockX() + " " + getY() + " " + location.getBlockZ());
		type = Material.AIR;
	}
}
