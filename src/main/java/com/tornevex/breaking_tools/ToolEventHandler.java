package com.tornevex.breaking_tools;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

// Allows the code to get called by forge.
@Mod.EventBusSubscriber(modid = "breaking_tools")
public class ToolEventHandler {
    /**
     * Entries are never removed here, so each player gets a sendOnce message at most once while
     * this set lives.
     */
    private static final Set<UUID> notifiedPlayers = new HashSet<>();

    public static void sendOnce(Player player, String message) {
        UUID playerId = player.m_20148_();
        if (!notifiedPlayers.contains(playerId)) {
            player.m_213846_(Component.m_237113_(message));
            notifiedPlayers.add(playerId);
        }
    }
	
    public static void tellPlayer(Player player, String message) {
		player.m_5661_(Component.m_237113_(message), true);
    }

    public static boolean hasMending(ItemStack tool) {
    	Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(tool);
    	return enchants.containsKey(Enchantments.f_44962_);
    }

	/**
	 * returns: true, if the tool was kept from breaking and the event should be stopped
	 */
	public static boolean damageTool(Player player, boolean melee, String message) {
		ItemStack toolInHand = player.m_21205_();

		if (!toolInHand.m_204117_(ItemTags.create(new ResourceLocation("minecraft", "tools")))) return false;
		boolean isSword = toolInHand.m_204117_(ItemTags.create(new ResourceLocation("minecraft", "swords")));
		// Non-sword tools cost 3 per melee hit; swords and block use cost 1.
		int damageAmount = (melee && !isSword) ? 3 : 1;

		if (toolInHand.m_41763_() && !player.m_7500_()) {

			if (Config.COMMON.onlyMending.get() && !hasMending(toolInHand)) return false;

			// If list check is enabled
			if (Config.COMMON.toolListEnabled.get()) {
				boolean whitelist = Config.COMMON.toolListType.get();
				List<? extends String> toolList = Config.COMMON.toolList.get();
				// Throws if the item has no registry key.
				String idString = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(toolInHand.m_41720_())).toString();

				if (whitelist) {
					if (!toolList.contains(idString)) return false;
				} else {
					if (toolList.contains(idString)) return false;
				}
			}

			int maxDurability = toolInHand.m_41776_();
			// For example, max 250 with a counter of 240 leaves 10.
			int durabilityLeft = maxDurability - toolInHand.m_41773_();

			if (shouldNotifyLowDurability(damageAmount, durabilityLeft)) {
				tellPlayer(player, "Low tool durability!");
			}

			// Do we break the tool? Or do we just give warnings.
			if (durabilityLeft <= damageAmount) {
				// When the option is on and m_6047_ is true, the tool is not protected.
				if (Config.COMMON.enableCrouchingToBreak.get()) {
					if (player.m_6047_()) return false;
					sendOnce(player, "Crouch to allow the tool to break.");
				}

				// A hit still wears a sword by 1 afterwards, so it keeps 1 more.
				toolInHand.m_41721_(maxDurability - damageAmount - (melee && isSword ? 1 : 0));
				tellPlayer(player, message);
				return true;
			}
		}

		return false;
    }

    private static boolean shouldNotifyLowDurability(int damage, int durabilityLeft) {
        int warning = Config.COMMON.lowDurabilityWarningThreshold.get();
        // With a threshold of 15, single hits warn at 15, and triple hits warn at 15 or 14. Other
        // damage values never warn.
        return (damage == 1 && durabilityLeft == warning)
        		// Heavier hits can skip the exact threshold, so also check one below it.
                || (damage == 3 && (durabilityLeft == warning || durabilityLeft == warning - 1));
    }	
	
	// Attacking with tools.
	@SubscribeEvent
	public static void onToolHit(LivingHurtEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player player)) return;
		if (damageTool(player, true, "Your tool is broken and needs repair!")) {
            event.setAmount(1);  // A broken tool only deals minimal damage.
		}
	}
	
	// Breaking blocks with tools.
	@SubscribeEvent
	public static void onToolLeftClick(PlayerInteractEvent.LeftClickBlock event) {
		Player player = event.getEntity();
		if (damageTool(player, false, "Your tool is broken and needs repair!")) {
			// Stop the broken tool from being used any further.
            if (event.isCancelable()) {
            	event.setCanceled(true);
            }
		}
	}

	// Right-clicking blocks with tools.
	@SubscribeEvent
	public static void onToolRightClick(PlayerInteractEvent.RightClickBlock event) {
		Player player = event.getEntity();
		ItemStack toolInHand = player.m_21205_();
		if (!toolInHand.m_41763_()) return;
		
		Level level = event.getLevel();
		BlockPos pos = event.getPos();
		BlockState state = level.m_8055_(pos);
		InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, event.getHand(), event.getHitVec());
		// Let interactive blocks handle the click first.
		if (result.m_19077_()) {
			// Used once here; the game must not use it again.
			event.setCancellationResult(result);
			event.setCanceled(true);
			return;
		}
		
		// Only reaches damageTool when the counter is within 1 of max. For example, max 250 needs
		// 249 or more.
		if (toolInHand.m_41773_() >= toolInHand.m_41776_() - 1) {
            if (damageTool(player, false, "Your tool is too broken to be used!")) {
                // Stop the broken tool from being used any further.
                if (event.isCancelable()) {
                	event.setCanceled(true);
                }
            }
        }
	}
}
