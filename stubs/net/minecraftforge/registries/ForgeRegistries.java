// Stand-in of Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final ForgeRegistries ITEMS = new ForgeRegistries();

	/**
	 * Reads the item's own id instead of looking it up in a registry.
	 */
	public ResourceLocation getKey(Item item) {
		return item.id();
	}
}
