/*
 * Builds a Forge config specification once, when the class is first loaded. It exposes the built
 * spec in COMMON_SPEC and the typed value handles, which are read later, in COMMON. Every key sits
 * under the "general" section, and the tool-list keys are nested one level deeper in
 * "general.tool_settings".
 */
package com.tornevex.breaking_tools;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
    // Creates a new Forge config spec and common config class instance
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final CommonConfig COMMON;

    static {
        // Builds the common config spec
        Pair<CommonConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    public static class CommonConfig {
        // Define config values with descriptions and defaults
        public final ForgeConfigSpec.BooleanValue enableCrouchingToBreak;
        public final ForgeConfigSpec.IntValue lowDurabilityWarningThreshold;
        public final ForgeConfigSpec.BooleanValue onlyMending;
		public final ForgeConfigSpec.BooleanValue toolListEnabled;
        public final ForgeConfigSpec.BooleanValue toolListType;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> toolList;

        public CommonConfig(ForgeConfigSpec.Builder builder) {
            // Each push opens a nested section and must be matched by a pop, or the keys that
            // follow would land at the wrong depth.
            builder.push("general");

			builder.push("tool_settings");
			this.toolListEnabled = builder
            	.comment("Enable the list system")
				.define("toolListEnabled", true);
			this.toolListType = builder
				.comment("If true, the list will be a whitelist but if false it will be a blacklist.")
				.define("toolListType", false);
        	this.toolList = builder
            	.comment("List of tools allowed or denied depends on ToolListType.")
            	.comment("Use item ids like 'minecraft:stone_pickaxe'")
            	.defineList("toolList", List.of(), obj -> obj instanceof String);
			// Returns to "general", so the next three keys are siblings of tool_settings.
			builder.pop();
			
            this.enableCrouchingToBreak = builder
                    .comment("If true, tools will only break when crouching (sneaking).")
                    .define("enableCrouchingToBreak", false);

            this.lowDurabilityWarningThreshold = builder
            		.comment("The durability threshold to warn the player.")
            		.defineInRange("lowDurabilityWarningThreshold", 15, 1, 50);

			this.onlyMending = builder
                    .comment("Only allow tools with Mending to not break")
                    .define("onlyMending", false);
            
            builder.pop();
        }
    }
}
