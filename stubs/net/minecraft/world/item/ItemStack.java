// Stand-in of Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	private final Item item;
	private int damage;
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item, int damage) {
		this.item = item;
		this.damage = damage;
	}

	public Item m_41720_() {
		return item;
	}

	public boolean m_204117_(ResourceLocation tag) {
		// Tags are guessed from the item path by pattern here, not read from tag data.
		return item.id().path().matches(tag.path().equals("swords") ? ".*_sword" : ".*_(sword|pickaxe|axe|shovel|hoe)|trident");
	}

	public boolean m_41763_() {
		return item.maxDamage() > 0;
	}

	public int m_41776_() {
		return item.maxDamage();
	}

	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = damage;
	}
}
