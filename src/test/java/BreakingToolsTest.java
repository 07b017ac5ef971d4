/*
 * Runs the handler through ExampleHost with a one-line scenario (action, item id, damage, max
 * damage, then flags such as crouching, mending, creative or interactive) and compares the whole
 * transcript: the messages the player got, then the tool's final damage and either the hurt amount
 * or whether the event was canceled. The options are the shared static Config.COMMON, so any test
 * that changes one relies on putBackOptions to restore the defaults before the next test runs.
 */
import static org.junit.Assert.*;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.tornevex.breaking_tools.BreakingTools;
import com.tornevex.breaking_tools.Config;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class BreakingToolsTest {
	private static final Config.CommonConfig OPTIONS = Config.COMMON;
	/**
	 * KEPT is the expected output when the tool is held back on a 249/250 mine: a broken warning,
	 * damage left as it was, and the event canceled.
	 */
	private static final String BROKEN = "action bar: Your tool is broken and needs repair!\n";
	private static final String CANCELED = "damage 249/250, canceled true\n";
	private static final String KEPT = BROKEN + CANCELED;
	private static final String NOT_KEPT = "damage 249/250, canceled false\n";
	/**
	 * 249 damage out of a maximum of 250 leaves exactly one use before the pickaxe breaks.
	 */
	private static final String MINE = "mine minecraft:iron_pickaxe 249 250";

	private static String run(String words) {
		return ExampleHost.run(words.split(" "));
	}

	/**
	 * Restores the values startRegistersOptionsAtDefaults expects; the threshold is left out
	 * because no test changes it.
	 */
	@After
	public void putBackOptions() {
		OPTIONS.enableCrouchingToBreak.set(false);
		OPTIONS.onlyMending.set(false);
		OPTIONS.toolListEnabled.set(true);
		OPTIONS.toolListType.set(false);
		OPTIONS.toolList.set(List.of());
	}

	@Test
	public void startRegistersOptionsAtDefaults() {
		// ExampleHost.run also constructs BreakingTools, so the map is cleared first to prove this
		// constructor did the registering.
		ModLoadingContext.get().configs.clear();
		new BreakingTools();
		assertSame(Config.COMMON_SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
		assertEquals(List.of(false, 15, false, true, false, List.of()), List.of(OPTIONS.enableCrouchingToBreak.get(),
				OPTIONS.lowDurabilityWarningThreshold.get(), OPTIONS.onlyMending.get(), OPTIONS.toolListEnabled.get(),
				OPTIONS.toolListType.get(), OPTIONS.toolList.get()));
	}

	@Test
	public void hitKeepsToolAndDealsMinimalDamage() {
		// A hit at 248/250 is expected to end at 247 with the 6 damage cut to 1.0, and a sword
		// behaves the same as a pickaxe.
		assertEquals(BROKEN + "damage 247/250, hurt amount 1.0\n", run("hit minecraft:iron_pickaxe 248 250"));
		assertEquals(BROKEN + "damage 248/250, hurt amount 1.0\n", run("hit minecraft:iron_sword 249 250"));
	}

	@Test
	public void mineKeepsToolAndCancels() {
		assertEquals(KEPT, run(MINE));
	}

	@Test
	public void useKeepsToolUnlessBlockTakesClick() {
		// With an interactive block the click goes to the block and no warning appears, yet the
		// event is still canceled.
		assertEquals("action bar: Your tool is too broken to be used!\n" + CANCELED, run("use minecraft:iron_pickaxe 249 250"));
		assertEquals(CANCELED, run("use minecraft:iron_pickaxe 249 250 interactive"));
	}

	@Test
	public void warnsAtThresholdOnly() {
		// At the default threshold of 15, mining warns when 250 - 235 = 15 uses remain but not at
		// 14; hitting warns at 236 and is silent at 237.
		String warning = "action bar: Low tool durability!\n";
		assertEquals(warning + "damage 235/250, canceled false\n", run("mine minecraft:iron_pickaxe 235 250"));
		assertEquals("damage 236/250, canceled false\n", run("mine minecraft:iron_pickaxe 236 250"));
		assertEquals(warning + "damage 236/250, hurt amount 6.0\n", run("hit minecraft:iron_pickaxe 236 250"));
		assertEquals("damage 237/250, hurt amount 6.0\n", run("hit minecraft:iron_pickaxe 237 250"));
	}

	@Test
	public void crouchingLetsToolBreakAndSaysSoOnce() {
		// The hint is expected only on the first mine; the second expects none, so this test
		// depends on the order of its own calls.
		OPTIONS.enableCrouchingToBreak.set(true);
		assertEquals("chat: Crouch to allow the tool to break.\n" + KEPT, run(MINE));
		assertEquals(KEPT, run(MINE));
		assertEquals(NOT_KEPT, run(MINE + " crouching"));
	}

	@Test
	public void onlyMendingKeepsMendingTools() {
		OPTIONS.onlyMending.set(true);
		assertEquals(NOT_KEPT, run(MINE));
		assertEquals(KEPT, run(MINE + " mending"));
	}

	@Test
	public void toolListAllowsOrDenies() {
		// The list starts as a deny list, so listing the pickaxe stops it from being held back;
		// switching the type makes the list an allow list, an empty allow list holds back nothing,
		// and disabling the list holds it back again.
		OPTIONS.toolList.set(List.of("minecraft:iron_pickaxe"));
		assertEquals(NOT_KEPT, run(MINE));
		OPTIONS.toolListType.set(true);
		assertEquals(KEPT, run(MINE));
		OPTIONS.toolList.set(List.of());
		assertEquals(NOT_KEPT, run(MINE));
		OPTIONS.toolListEnabled.set(false);
		assertEquals(KEPT, run(MINE));
	}

	@Test
	public void leavesOtherCasesAlone() {
		// Creative players, shears (not matched by the tool tags), a tool that has no durability,
		// and a hurt event whose source is not a player are all expected to pass through
		// unchanged.
		assertEquals(NOT_KEPT, run(MINE + " creative"));
		assertEquals("damage 237/238, canceled false\n", run("mine minecraft:shears 237 238"));
		assertEquals("damage 0/0, canceled false\n", run("mine minecraft:wooden_pickaxe 0 0"));
		LivingHurtEvent hurt = new LivingHurtEvent(new DamageSource("zombie"), 6);
		ExampleHost.post(hurt);
		assertEquals(6, hurt.getAmount(), 0);
	}
}
