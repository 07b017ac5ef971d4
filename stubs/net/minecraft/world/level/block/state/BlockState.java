// Stand-in of Minecraft's BlockState, which is its own Block too.
package net.minecraft.world.level.block.state;

import net.minecraft.world.InteractionResult;

public record BlockState(boolean interactive) {
	public BlockState m_60734_() {
		return this;
	}

	public InteractionResult m_6227_(Object state, Object level, Object pos, Object player, Object hand, Object hit) {
		return interactive ? InteractionResult.SUCCESS : InteractionResult.PASS;
	}
}
