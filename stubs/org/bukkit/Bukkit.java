// Stand-in for the Minecraft server: online players, and a main that runs typed commands.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static final List<Player> players = new ArrayList<>();

	public static Player getPlayer(String name) {
		// Only an exact case-insensitive name match finds a player here. Bukkit's getPlayer also
		// matches a name prefix, so "Bo" finds Bob on a server but gives null in this stub.
		return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String arg : args) {
			String[] parts = arg.split(":");
			players.add(new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String label = words.length > 1 ? words[1].substring(1) : "";
			Command command = plugin.getCommand(label);
			CommandSender sender = words[0].equals("console") ? message -> System.out.println("console < " + message) : getPlayer(words[0]);
			if (sender == null || command == null) {
				System.out.println("Unknown player or command");
			} else if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage("/" + label);
			}
		}
		plugin.onDisable();
	}
}
