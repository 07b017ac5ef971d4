package com.tornevex.breaking_tools;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

// The class Forge creates when it loads the mod.
@Mod("breaking_tools")
public class BreakingTools {
	public BreakingTools() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC);
	}
}
