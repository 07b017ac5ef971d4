// Stand-in of Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	/** Mending. */
	public static final Enchantment f_44962_ = new Enchantment();
}
