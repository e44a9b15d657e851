// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public record Player(World getWorld, Location getLocation, ItemStack getItemInHand) {
	/**
	 * Prints to standard output; Bukkit sends the message to the player's chat.
	 */
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
