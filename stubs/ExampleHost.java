// Stand-in of the game and Forge: the one short example.
import java.lang.reflect.Method;
import java.util.List;

import com.tornevex.breaking_tools.BreakingTools;
import com.tornevex.breaking_tools.ToolEventHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ExampleHost {
	public static void main(String[] args) {
		System.out.print(run(args));
	}

	public static String run(String... args) {
		new BreakingTools();
		List<String> flags = List.of(args);
		String[] id = args[1].split(":");
		ItemStack tool = new ItemStack(new Item(new ResourceLocation(id[0], id[1]), Integer.parseInt(args[3])), Integer.parseInt(args[2]));
		if (flags.contains("mending")) tool.enchantments.put(Enchantments.f_44962_, 1);
		Player player = new Player("Steve", tool, flags.contains("creative"), flags.contains("crouching"), new StringBuilder());
		BlockPos pos = new BlockPos(0, 64, 0);
		Level level = new Level(new BlockState(flags.contains("interactive")));
		Object event = switch (args[0]) {
			case "hit" -> new LivingHurtEvent(new DamageSource(player), 6);
			case "mine" -> new PlayerInteractEvent.LeftClickBlock(player, level, pos);
			case "use" -> new PlayerInteractEvent.RightClickBlock(player, level, pos);
			default -> throw new IllegalArgumentException(args[0]);
		};
		post(event);
		return player.messages() + "damage " + tool.m_41773_() + "/" + tool.m_41776_() + ", " + (event instanceof LivingHurtEvent hurt
				? "hurt amount " + hurt.getAmount() : "canceled " + ((PlayerInteractEvent) event).isCanceled()) + "\n";
	}

	// As Forge's event bus does.
	public static void post(Object event) {
		// Only static methods whose parameter is exactly the event class are called, and they are
		// called even on canceled events; Forge's bus also delivers subclasses and skips canceled
		// events for listeners that do not ask to receive them.
		for (Method method : ToolEventHandler.class.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0] == event.getClass()) {
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
