// Stand-in of Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
	private final Player player;
	private final Level level;
	private final BlockPos pos;
	private boolean canceled;
	private Object result;

	PlayerInteractEvent(Player player, Level level, BlockPos pos) {
		this.player = player;
		this.level = level;
		this.pos = pos;
	}

	public Player getEntity() {
		return player;
	}

	public Level getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	/**
	 * This is always the string "main_hand" here, not an InteractionHand.
	 */
	public Object getHand() {
		return "main_hand";
	}

	/**
	 * Returns the position itself, where Forge gives a BlockHitResult.
	 */
	public Object getHitVec() {
		return pos;
	}

	public boolean isCancelable() {
		return true;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}

	public void setCancellationResult(Object result) {
		this.result = result;
	}

	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(Player player, Level level, BlockPos pos) {
			super(player, level, pos);
		}
	}

	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(Player player, Level level, BlockPos pos) {
			super(player, level, pos);
		}
	}
}
