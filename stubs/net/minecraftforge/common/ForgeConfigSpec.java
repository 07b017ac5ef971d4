// Stand-in of Forge's ForgeConfigSpec, with no config file.
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
	public static class Builder {
		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> values) {
			return Pair.of(values.apply(this), new ForgeConfigSpec());
		}

		public Builder push(String section) {
			return this;
		}

		public Builder pop() {
			return this;
		}

		public Builder comment(String comment) {
			return this;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return holding(new BooleanValue(), defaultValue);
		}

		/**
		 * Bounds are ignored here.
		 */
		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return holding(new IntValue(), defaultValue);
		}

		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> valid) {
			return holding(new ConfigValue<>(), defaultValue);
		}

		/**
		 * Stores the default at once, so get works before any config loads, where Forge throws.
		 */
		private static <T, V extends ConfigValue<T>> V holding(V value, T defaultValue) {
			value.set(defaultValue);
			return value;
		}
	}

	public static class ConfigValue<T> {
		private T value;

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
	}

	public static class IntValue extends ConfigValue<Integer> {
	}
}
