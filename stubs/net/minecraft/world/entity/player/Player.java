// Stand-in of Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public record Player(String name, ItemStack mainHand, boolean creative, boolean crouching, StringBuilder messages) {
	/**
	 * The UUID here is a hash of the name, not the game's profile UUID.
	 */
	public UUID m_20148_() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public boolean m_7500_() {
		return creative;
	}

	public boolean m_6047_() {
		return crouching;
	}

	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.append(actionBar ? "action bar: " : "chat: ").append(message.text()).append('\n');
	}
}
