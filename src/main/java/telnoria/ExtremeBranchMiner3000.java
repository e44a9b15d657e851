/*
 * Bukkit plugin that, when a player breaks a listed block with a diamond pickaxe whose display
 * name starts with "branchminer", also breaks a straight line of blocks running away from the
 * player. onEnable reads the material list and Y bounds from the config, then registers the class
 * as its own event listener. breakBlockEvent chooses a direction from the player's position
 * relative to the broken block. It then passes each position to breakBlock, which breaks only
 * blocks that canBeBranchedMined accepts by material and height.
 */
package telnoria;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ExtremeBranchMiner3000 extends JavaPlugin implements Listener {
	/**
	 * Filled once in onEnable from the comma-separated config string and read by
	 * canBeBranchedMined for every block.
	 */
	ArrayList<Material> materialsThatCanBeBranchedMined = new ArrayList<Material>();
	/**
	 * Inclusive bounds with minimumYHeight; a block qualifies only when its Y lies between both.
	 */
	int maximumYHeight = 250;
	int minimumYHeight = 0;

	
	public void onEnable() {
		saveConfig();
		FileConfiguration config = this.getConfig();
		String materialsString = config.getString("branchminable_blocks", null);
		// When the key is absent, the default list is stored so the later saveConfig writes it to
		// the file.
		if (materialsString == null) {
			materialsString = "stone,dirt,gravel,cobblestone,grass";
			config.set("branchminable_blocks", materialsString);
		}
		for (String material : materialsString.split(",")) {
			materialsThatCanBeBranchedMined.add(Material.matchMaterial(material));
		}
		String maximumYHeightString = config.getString("maximumYHeight", null);
		String minimumYHeightString = config.getString("minimumYHeight", null);
		if (maximumYHeightString == null) {
			maximumYHeightString = "" + maximumYHeight;
		}
		if (minimumYHeightString == null) {
			minimumYHeightString = "" + minimumYHeight;
		}
		// Both values are parsed in one try, so a bad value in either resets both to 250 and 0.
		try {
			maximumYHeight = Integer.parseInt(maximumYHeightString);
			minimumYHeight = Integer.parseInt(minimumYHeightString);
		} catch (NumberFormatException e) {
			maximumYHeight = 250;
			minimumYHeight = 0;
		}
		saveConfig();
		this.getLogger().info(materialsString);
		getServer().getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void breakBlockEvent(BlockBreakEvent e) {
		// Any NullPointerException in the handler is swallowed, so the player's ordinary break
		// goes ahead with nothing extra broken.
		try {
			Player p = e.getPlayer();
			ItemStack pick = p.getItemInHand();
			if (pick == null) {
				return;
			}
			// Used when the display name carries no number after the first space.
			int length = 25;
			if (canBeBranchedMined(e.getBlock())) {
				if (pick.getType().equals(Material.DIAMOND_PICKAXE)) {
					if (pick.getItemMeta().getDisplayName().toLowerCase().startsWith("branchminer")) {
						// An optional length may follow the name, e.g. "branchminer 40"
						try {
							String lengthS = p.getItemInHand().getItemMeta().getDisplayName().split(" ")[1];
							// Capped at 100: "branchminer 500" gives 100, while a negative number
							// makes the loops below run zero times.
							length = Math.min(Integer.parseInt(lengthS), 100);
						} catch (ArrayIndexOutOfBoundsException | NumberFormatException ex) {
						}
						int x = p.getLocation().getBlockX();
						int z = p.getLocation().getBlockZ();
						int y = p.getLocation().getBlockY();
						int bx = e.getBlock().getLocation().getBlockX();
						int bz = e.getBlock().getLocation().getBlockZ();
						int by = e.getBlock().getLocation().getBlockY();
						// The line runs from the player toward the block: a player at x=10
						// breaking a block at x=8 on the same z mines toward lower x. If x and z
						// both differ, no branch matches and nothing extra breaks.
						if (x > bx && z == bz) {
							p.sendMessage("Breaking " + length + " blocks to the west.");
							// Runs length+1 times, because i=0 is the event's own block, so a
							// length of 25 covers 26 positions.
							for (int i = 0; i <= length; i++) {
								breakBlock(p.getWorld().getBlockAt(bx - i, e.getBlock().getLocation().getBlockY(), bz),
										pick);
							}
						} else if (x < bx && z == bz) {
							p.sendMessage("Breaking " + length + " blocks to the east.");
							for (int i = 0; i <= length; i++) {
								breakBlock(p.getWorld().getBlockAt(bx + i, e.getBlock().getLocation().getBlockY(), bz),
										pick);
							}
						} else if (x == bx && z > bz) {
							p.sendMessage("Breaking " + length + " blocks to the north.");
							for (int i = 0; i <= length; i++) {
								breakBlock(p.getWorld().getBlockAt(bx, e.getBlock().getLocation().getBlockY(), bz - i),
										pick);
							}
						} else if (x == bx && z < bz) {
							p.sendMessage("Breaking " + length + " blocks to the south.");
							for (int i = 0; i <= length; i++) {
								breakBlock(p.getWorld().getBlockAt(bx, e.getBlock().getLocation().getBlockY(), bz + i),
										pick);
							}
						} else if (x == bx && z == bz && y > by) {
							p.sendMessage("Breaking " + length + " blocks down.");
							for (int i = 0; i <= length; i++) {
								breakBlock(p.getWorld().getBlockAt(bx, by - i, bz), pick);
							}
						} else if (x == bx && z == bz && y < by) {
							p.sendMessage("Breaking " + length + " blocks up.");
							for (int i = 0; i <= length; i++) {
								breakBlock(p.getWorld().getBlockAt(bx, by + i, bz), pick);
							}
						}
					}
				}
			}
		} catch (NullPointerException ex) {}
	}

	public void breakBlock(Block blockbreak, ItemStack withItem) {
		// Each position is checked again, so unlisted materials or out-of-range heights are
		// skipped rather than ending the line.
		if (canBeBranchedMined(blockbreak)) {
			blockbreak.breakNaturally(withItem);
		}
	}

	public boolean canBeBranchedMined(Block block) {
		return (materialsThatCanBeBranchedMined.contains(block.getType()))
				&& (block.getY() <= maximumYHeight && block.getY() >= minimumYHeight);
	}
}
