/*
 * Tests the MSG plug-in against the Bukkit stubs. Each test starts with no config file and three
 * online players, enables a fresh Main, and drives its commands through run. It then compares the
 * lines each Player or the console sender collected. Only Carol holds msg.see.
 */
package de.norvino.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest {
	private static final Path CONFIG = Path.of("plugins/MSG/config.yml");
	private final Player alice = new Player("Alice"), bob = new Player("Bob"), carol = new Player("Carol", "msg.see");
	private final List<String> console = new ArrayList<>();
	private Main plugin;

	@Before
	public void start() throws Exception {
		// Deleting the file makes onEnable write the defaults afresh, and clearing the shared
		// static list drops players left by an earlier test.
		Files.deleteIfExists(CONFIG);
		Bukkit.players.clear();
		Bukkit.players.addAll(List.of(alice, bob, carol));
		plugin = new Main();
		plugin.onEnable();
	}

	private boolean run(CommandSender sender, String label, String... args) {
		return plugin.getCommand(label).executor.onCommand(sender, plugin.getCommand(label), label, args);
	}

	@Test
	public void startWritesTheDefaultsAndReadsEditedTexts() throws Exception {
		// Comparing parsed YAML rather than text keeps key order and layout of the written file
		// out of the check.
		assertEquals((Object) new Yaml().load(Main.class.getResourceAsStream("/config.yml")), new Yaml().load(Files.readString(CONFIG)));
		Files.writeString(CONFIG, "prefix: '&a>'");
		// A second Main reads the edited file in its constructor, and the & colour code comes back
		// as §.
		assertEquals("§a>", new Main().prefix);
	}

	@Test
	public void msgReachesSenderTargetAndOptedInWatchers() {
		// Alice sends and still gets one line, so an opted-in sender does not also receive the
		// watcher copy.
		plugin.seemsg.add("Alice");
		plugin.seemsg.add("Carol");
		// $ and a backslash are special in regex replacements, and the expected lines show they
		// arrive literally.
		assertTrue(run(alice, "msg", "bob", "kostet", "$5", "\\"));
		assertEquals(List.of("§6[MSG] §7Du -> Bob: §fkostet $5 \\ "), alice.messages);
		assertEquals(List.of("§6[MSG] §7Alice -> Dir: §fkostet $5 \\ ", "(Sound LEVEL_UP)"), bob.messages);
		assertEquals(List.of("§6[MSG] §7Alice -> Bob: §fkostet $5 \\ "), carol.messages);
	}

	@Test
	public void msgRefusesWhatItCannotDeliver() {
		run(alice, "msg");
		run(alice, "msg", "Bob");
		run(alice, "msg", "Dave", "hi");
		run(alice, "msg", "alice", "hi");
		String help = "§6[MSG] §7/msg <Spieler> <Text>";
		assertEquals(List.of(help, help, "§6[MSG] §cNicht online!", "§6[MSG] §cNicht an dich selbst!"), alice.messages);
		// A method reference acts as a CommandSender that is not a Player.
		assertTrue(run(console::add, "msg", "Bob", "hi"));
		assertEquals(List.of("Du musst ein Spieler sein!"), console);
	}

	@Test
	public void seemsgTogglesTheOptInOfWatchers() {
		assertTrue(run(carol, "seemsg"));
		run(alice, "seemsg");
		assertEquals(List.of("Carol"), plugin.seemsg);
		run(carol, "seemsg");
		assertEquals(List.of("§6[MSG] §aDu siehst private Nachrichten.", "§6[MSG] §cDu siehst keine privaten Nachrichten."), carol.messages);
		assertEquals(List.of("§6[MSG] §cKeine Rechte!"), alice.messages);
		assertTrue(run(console::add, "seemsg"));
		assertEquals(List.of("Du musst ein Spieler sein"), console);
	}

	@Test
	public void playSoundPlaysToThePlayer() {
		plugin.playSound(bob, Sound.NOTE_PLING);
		assertEquals(List.of("(Sound NOTE_PLING)"), bob.messages);
	}
}
