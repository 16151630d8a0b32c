/*
 * Each test builds a StandInServer on a fresh temporary folder, loads the plugin into it and
 * drives it with text lines passed to handle: joins, quits, turns to a yaw, and chat commands
 * prefixed with a sender name. The checks read three kinds of state: the lines each sender has
 * received, the config.yml on disk, and the boss bars registered with Bukkit under the plugin's
 * namespace. start must run before any helper that touches server, plugin or Bukkit. Only
 * writeConfig may come first, so that the plugin reads a seeded file when it starts.
 */
package me.Ralveno.SimpleCompassBossbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.KeyedBossBar;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInSender;
import standin.StandInServer;

/**
 * Starts the plugin in the stand-in server from its plugin.yml and drives it as players and the
 * console do.
 */
public class SimpleCompassBossbarTest
{

	// The titles of the slots centred on N and on E, written as CompassBar writes them
	private static final String NORTH = "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
	private static final String EAST = "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
	/**
	 * Console and reload replies start with this text, and the tests compare whole lines, so the
	 * colour codes must match exactly.
	 */
	private static final String PREFIX = "§b[SimpleCompassBossbar] §7";

	/**
	 * JUnit gives each test its own empty folder, so config.yml never carries over between tests;
	 * a restart inside one test keeps the folder and so keeps the saved config.
	 */
	@TempDir
	File folder;

	private StandInServer server;
	private JavaPlugin plugin;

	/**
	 * Each call builds a new server on the same folder, which is how disabledPlayersGetNoBar
	 * restarts the plugin after server.stop() against the config it saved.
	 */
	private void start() throws Exception
	{
		server = new StandInServer(folder);
		plugin = server.load(getClass().getClassLoader());
	}

	private File configFile()
	{
		return new File(folder, "plugins/SimpleCompassBossbar/config.yml");
	}

	private String config() throws IOException
	{
		return new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
	}

	private void writeConfig(String text) throws IOException
	{
		// Creates the plugin's folder so that a test can seed config.yml before start, when
		// nothing else has made the folder yet.
		configFile().getParentFile().mkdirs();
		Files.write(configFile().toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private StandInPlayer player(String name)
	{
		return server.players.get(name);
	}

	/**
	 * Asks for index -1, and so throws IndexOutOfBoundsException, if the sender has received
	 * nothing.
	 */
	private String last(StandInSender sender)
	{
		return sender.received.get(sender.received.size() - 1);
	}

	/**
	 * UUID.toString gives lowercase hex and dashes, which the key pattern accepts; a null result
	 * means the plugin holds no bar for that player.
	 */
	private KeyedBossBar bar(StandInPlayer player)
	{
		return Bukkit.getBossBar(new NamespacedKey("simplecompassbossbar", player.getUniqueId().toString()));
	}

	private String title(String yaw)
	{
		server.handle("turn Alice " + yaw);
		return bar(player("Alice")).getTitle();
	}

	@Test
	public void startWritesTheDefaultConfigAndActivates() throws Exception
	{
		start();
		// The trailing newline pins the whole value: a file holding BarProgress: 0.5 would not
		// match BarProgress: 0 followed by a newline.
		for (String line : new String[] { "EnableOnDefault: true", "AllowToggleMode: true", "BarColor: WHITE", "BarStyle: SOLID", "BarProgress: 0", "DisabledPlayers: []" })
		{
			assertTrue(config().contains(line + "\n"), config());
		}
		assertEquals(PREFIX + "§bVersion " + plugin.getDescription().getVersion() + " Activated.", last(server.console));
		assertFalse(plugin.getDescription().getVersion().contains("$"));
	}

	@Test
	public void joiningPlayerGetsACompassFollowingTheHeading() throws Exception
	{
		start();
		server.handle("join Alice");
		// Yaw 180 is north on calcYaw's 0 to 360 scale, so the title must be the slot centred on
		// N.
		server.handle("turn Alice 180");
		StandInPlayer alice = player("Alice");
		KeyedBossBar bar = bar(alice);
		assertEquals("simplecompassbossbar:" + alice.getUniqueId(), bar.getKey().toString());
		assertEquals(Arrays.asList(alice), bar.getPlayers());
		assertEquals(BarColor.WHITE, bar.getColor());
		assertEquals(BarStyle.SOLID, bar.getStyle());
		assertEquals(0.0, bar.getProgress());
		assertEquals(NORTH, bar.getTitle());

		// Quit must both unregister the key and empty the bar object obtained earlier; each of the
		// two checks below catches one of those steps being skipped.
		server.handle("quit Alice");
		assertNull(bar(alice));
		assertTrue(bar.getPlayers().isEmpty());
	}

	@Test
	public void compassCommandTogglesTheBar() throws Exception
	{
		start();
		server.handle("join Alice");
		StandInPlayer alice = player("Alice");
		server.handle("Alice: /compass");
		assertEquals("§e ● Compass §cDisabled§e.", last(alice));
		assertNull(bar(alice));
		// The disable is saved at once as a list entry under DisabledPlayers, and re-enabling must
		// take the UUID out of the file again.
		assertTrue(config().contains("- " + alice.getUniqueId()));

		server.handle("Alice: /compass");
		assertEquals("§e ● Compass §aEnabled§a.", last(alice));
		assertNotNull(bar(alice));
		assertFalse(config().contains(alice.getUniqueId().toString()));
	}

	@Test
	public void helpListsClickableCommands() throws Exception
	{
		start();
		// Joins as an operator with locale en_us; the help shows /scb reload only to operators, as
		// commandsFollowLocaleAndRights checks.
		server.handle("join Alice en_us op");
		StandInPlayer alice = player("Alice");
		// The bare label, its long alias and an unknown subcommand must all print the same help.
		for (String command : new String[] { "/scb", "/simplecompassbossbar", "/scb what" })
		{
			alice.received.clear();
			server.handle("Alice: " + command);
			String help = String.join("\n", alice.received);
			String title = "§b§lSimpleCompassBossbar v" + plugin.getDescription().getVersion();
			// Lines starting with "  part" are how StandInSender records components that carry
			// hover or click events, so these checks pin which text carries which event, not just
			// what is shown.
			assertTrue(help.contains("§b ● " + title + "§8 ··· §eCommands Help\n  part \"" + title + "\" hover \"" + title + "\n§7  It's lightweight"), help);
			assertTrue(help.contains("§a  §lClick§d to open Download website.\" click OPEN_URL https://plugins.example/resources/compass-author/\n"), help);
			assertTrue(help.contains("§a /scb reload\n  part \"/scb reload\" hover \"§dClick to type §a/scb reload §dcommands.\" click RUN_COMMAND /scb reload\n"), help);
			assertTrue(help.contains("§a /compass\n  part \"/compass\" hover \"§dClick to type §a/compass §dcommands.\" click RUN_COMMAND /compass\n"), help);
		}
	}

	@Test
	public void reloadRebuildsTheBarsFromTheConfig() throws Exception
	{
		start();
		server.handle("join Alice en_us op");
		server.handle("join Bob");
		StandInPlayer alice = player("Alice");
		StandInPlayer bob = player("Bob");
		// Changes only the file; nothing in game changes until a reload succeeds.
		writeConfig(config().replace("WHITE", "RED").replace("SOLID", "SEGMENTED_6").replace("BarProgress: 0", "BarProgress: 0.5"));

		server.handle("Bob: /scb reload");
		assertEquals("§c ● You don't have permission to reload.", last(bob));
		assertEquals(BarColor.WHITE, bar(bob).getColor());

		server.handle("Alice: /scb reload");
		assertEquals(PREFIX + "Configuration Reloaded.", last(alice));
		for (StandInPlayer player : Arrays.asList(alice, bob))
		{
			assertEquals(BarColor.RED, bar(player).getColor());
			assertEquals(BarStyle.SEGMENTED_6, bar(player).getStyle());
			assertEquals(0.5, bar(player).getProgress());
			assertEquals(Arrays.asList(player), bar(player).getPlayers());
		}
	}

	@Test
	public void stopRemovesThePluginsBars() throws Exception
	{
		start();
		server.handle("join Alice");
		server.handle("join Bob");
		// A bar in another namespace must outlive stop, so the plugin may remove only keys in its
		// own namespace.
		Bukkit.createBossBar(new NamespacedKey("other", "bar"), "Other", BarColor.BLUE, BarStyle.SOLID);
		String version = plugin.getDescription().getVersion();
		server.stop();
		assertEquals(PREFIX + "§bVersion " + version + " Deactivated.", last(server.console));
		Iterator<KeyedBossBar> bars = Bukkit.getBossBars();
		assertEquals("other:bar", bars.next().getKey().toString());
		assertFalse(bars.hasNext());
	}

	@Test
	public void chatLinesCarryEventsOnTheirPartsOnly() throws Exception
	{
		start();
		StandInPlayer alice = server.join("Alice", "en_us", false);
		// Only the middle part carries the events, while the plain text still joins all three
		// parts as "a b c".
		MessageUtil.sendMessage(alice, "a ", "b", " c", "hover b", ClickEvent.Action.RUN_COMMAND, "/b");
		assertEquals("a b c\n  part \"b\" hover \"hover b\" click RUN_COMMAND /b", last(alice));
		MessageUtil.sendMessageDoubleHover(alice, "1 ", "A", " 2 ", "B", " 3", "hover A", ClickEvent.Action.RUN_COMMAND, "/a", "hover B", ClickEvent.Action.SUGGEST_COMMAND, "/b");
		assertEquals("1 A 2 B 3\n  part \"A\" hover \"hover A\" click RUN_COMMAND /a\n  part \"B\" hover \"hover B\" click SUGGEST_COMMAND /b", last(alice));
	}

	@Test
	public void tripleHoverLineGivesEachPartItsOwnEvents() throws Exception
	{
		start();
		StandInPlayer alice = server.join("Alice", "en_us", false);
		// A null hover text or a null action leaves that event off its part, so B gets only a
		// click and C only a hover, as the expected line shows.
		MessageUtil.sendMessageTripleHover(alice, "1 ", "A", " 2 ", "B", " 3 ", "C", " 4", "hover A", ClickEvent.Action.RUN_COMMAND, "/a", null, ClickEvent.Action.OPEN_URL, "https://b.example/", "hover C", null, "/c");
		assertEquals("1 A 2 B 3 C 4\n  part \"A\" hover \"hover A\" click RUN_COMMAND /a\n  part \"B\" click OPEN_URL https://b.example/\n  part \"C\" hover \"hover C\"", last(alice));
	}

	@Test
	public void unknownBarColorIsReportedWithThePluginsFrames() throws Exception
	{
		// Seeded before start so that the first read meets an unknown colour; the other keys take
		// their values from the jar's config.yml as defaults.
		writeConfig("BarColor: NOCOLOUR\n");
		start();
		server.handle("join Alice");
		assertNull(bar(player("Alice")));
		List<String> errors = new ArrayList<String>();
		for (String line : server.console.received)
		{
			if (line.startsWith(PREFIX + "§c- Error : "))
			{
				errors.add(line);
			}
		}
		// The first error must name a frame in CompassBar.java and end with the message valueOf
		// gives for the unknown constant.
		assertTrue(errors.get(0).startsWith(PREFIX + "§c- Error : §l(CompassBar.java:"), errors.toString());
		assertTrue(errors.get(0).endsWith(")§r§c : java.lang.IllegalArgumentException: No enum constant org.bukkit.boss.BarColor.NOCOLOUR"), errors.toString());
		// No line may name a frame from BarColor, Enum or StandInServer, so only the plugin's own
		// frames are reported.
		for (String line : errors)
		{
			assertFalse(line.contains("(BarColor.java:") || line.contains("(Enum.java:") || line.contains("(StandInServer.java:"), line);
		}
	}

	@Test
	public void configKeysAreRestoredAndProgressClamped() throws Exception
	{
		// 1.7 is above the 0 to 1 range that boss bar progress accepts; the plugin must clamp it
		// to 1.0, and later clamp -0.2 to 0.0.
		writeConfig("BarProgress: 1.7\n");
		start();
		// Only BarProgress was written, so each of these keys must have been added back to the
		// file on start.
		for (String key : new String[] { "EnableOnDefault", "AllowToggleMode", "BarColor", "BarStyle", "DisabledPlayers" })
		{
			assertTrue(config().contains(key + ":"), config());
		}
		server.handle("join Alice");
		assertEquals(1.0, bar(player("Alice")).getProgress());
		assertEquals(Arrays.asList(player("Alice")), bar(player("Alice")).getPlayers());

		writeConfig(config().replace("1.7", "-0.2"));
		server.handle("/scb reload");
		assertEquals(0.0, bar(player("Alice")).getProgress());
	}

	@Test
	public void titleFollowsAnyYaw() throws Exception
	{
		start();
		server.handle("join Alice");
		// Java's % keeps the sign, so calcYaw turns -180 into -180 + 360 = 180 (north) and -90
		// into 270 (east).
		assertEquals(NORTH, title("-180"));
		assertEquals(EAST, title("-90"));
		// 450 % 360 is 90, so both yaws give the same heading.
		assertEquals(title("90"), title("450"));
		// 357.75 and 0 must share a slot, so the slot around south spans the wrap from 360 to 0.
		assertEquals(title("0"), title("357.75"));
		assertNotEquals(NORTH, title("0"));
	}

	@Test
	public void disabledPlayersGetNoBar() throws Exception
	{
		start();
		server.handle("join Alice");
		server.handle("Alice: /compass");
		// Restarts on the same folder, so the disable saved to DisabledPlayers must leave the
		// rejoining player without a bar.
		server.stop();
		start();
		server.handle("join Alice");
		assertNull(bar(player("Alice")));

		// With EnableOnDefault false, a first-time joiner gets no bar and is written into
		// DisabledPlayers.
		writeConfig(config().replace("EnableOnDefault: true", "EnableOnDefault: false"));
		server.handle("/scb reload");
		server.handle("join Bob");
		assertNull(bar(player("Bob")));
		assertTrue(config().contains("- " + player("Bob").getUniqueId()));
	}

	@Test
	public void commandsFollowLocaleAndRights() throws Exception
	{
		start();
		// A player with locale ko_kr must get the Korean texts, while players who joined without a
		// locale get English.
		server.handle("join Kim ko_kr");
		server.handle("join Bob");
		server.handle("join Alice en_us op");
		server.handle("Kim: /compass");
		assertEquals("§e ● 나침반을 §c제거§e했습니다.", last(player("Kim")));
		server.handle("Kim: /scb reload");
		assertEquals("§c ● 다시 읽어오기할 권한이 없습니다.", last(player("Kim")));
		server.handle("Kim: /scb");
		assertTrue(String.join("\n", player("Kim").received).contains("§8 ··· §e명령어 및 도움말"));
		server.handle("Bob: /scb");
		assertFalse(String.join("\n", player("Bob").received).contains("/scb reload"));
		// Without a sender name, the console runs /compass, which is refused because the command
		// needs a player.
		server.handle("/compass");
		assertEquals(PREFIX + "This commands only allowed for Player.", last(server.console));

		// With AllowToggleMode false, a non-operator is refused and keeps the bar, while an
		// operator can still toggle.
		writeConfig(config().replace("AllowToggleMode: true", "AllowToggleMode: false"));
		server.handle("/scb reload");
		server.handle("Bob: /compass");
		assertEquals("§c ● You don't have permission to show/hide compass.", last(player("Bob")));
		assertNotNull(bar(player("Bob")));
		server.handle("Alice: /compass");
		assertEquals("§e ● Compass §cDisabled§e.", last(player("Alice")));
	}

}
