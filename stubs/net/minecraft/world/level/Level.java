// Stand-in of Minecraft's Level, of one block everywhere.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record Level(BlockState block) {
	public BlockState m_8055_(BlockPos pos) {
		return block;
	}
}
