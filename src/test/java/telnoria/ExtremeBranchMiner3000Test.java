/*
 * Each test loads the plug-in through the stub Server into a fresh temporary plugins folder, then
 * checks the config.yml it writes or the block types left after simulated breaks in the flat
 * world.
 */
package telnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExtremeBranchMiner3000Test {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	@Test
	public void enableWritesTheDefaultMaterials() throws Exception {
		new Server(plugins.getRoot());
		assertTrue(Files.readString(plugins.getRoot().toPath().resolve("ExtremeBranchMiner3000/config.yml"))
				.contains("branchminable_blocks: stone,dirt,gravel,cobblestone,grass"));
	}

	@Test
	public void namedDiamondPickaxeMinesTheLineTheConfigAllows() throws Exception {
		// Written before the Server is built, because the config file is read only when the
		// plug-in is enabled.
		Files.writeString(plugins.newFolder("ExtremeBranchMiner3000").toPath().resolve("config.yml"),
				"branchminable_blocks: stone\nminimumYHeight: 55");
		Server server = new Server(plugins.getRoot());
		server.breakBlock("0", "60", "0", "0", "59", "0", "DIAMOND_PICKAXE", "BranchMiner 10");
		server.breakBlock("0", "61", "1", "0", "62", "1", "DIAMOND_PICKAXE", "branchminer");
		World world = server.breakBlock("0", "60", "2", "0", "59", "2", "STONE", "branchminer");
		assertEquals(Material.AIR, world.getBlockAt(0, 55, 0).getType());
		assertEquals(Material.STONE, world.getBlockAt(0, 54, 0).getType());
		assertEquals(Material.GRASS, world.getBlockAt(0, 64, 1).getType());
		// Breaking with stone in hand instead of a pickaxe leaves the target stone at y 59 in
		// place.
		assertEquals(Material.STONE, world.getBlockAt(0, 59, 2).getType());
	}
}
