// Stand-in of Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public record Item(ResourceLocation id, int maxDamage) {
}
