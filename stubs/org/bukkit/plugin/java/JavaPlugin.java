// Stand-in for Bukkit's JavaPlugin: the commands of plugin.yml and the plug-in's config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private final Path file = Path.of("plugins", (String) description.get("name"), "config.yml");
	private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	private final Map<String, Object> values = new LinkedHashMap<>();
	private boolean copyDefaults;

	public JavaPlugin() {
		try {
			if (Files.exists(file)) {
				values.putAll(new Yaml().load(Files.readString(file)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		// Only exact keys under commands in plugin.yml resolve here. Bukkit's getCommand
		// lowercases the name and also finds aliases.
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}

	public Config getConfig() {
		return new Config();
	}

	public void saveConfig() {
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml(options).dump(saved));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public class Config {
		public String getString(String key) {
			// Casts the value, so a non-string entry throws here, where Bukkit's getString gives
			// the value's toString.
			return (String) values.getOrDefault(key, defaults.get(key));
		}

		public boolean getBoolean(String key) {
			return Boolean.TRUE.equals(values.getOrDefault(key, defaults.get(key)));
		}

		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			copyDefaults = copy;
		}
	}
}
