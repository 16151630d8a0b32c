// Stands in for a Spigot server: loads plugin jars and does the host's part of the Bukkit API.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.KeyedBossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server, PluginManager, BukkitScheduler
{

	public final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	public final StandInSender console = new Console();
	private final File folder;
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<Handler> handlers = new ArrayList<Handler>();
	private final List<Task> tasks = new ArrayList<Task>();
	private final Map<NamespacedKey, KeyedBossBar> bossBars = new LinkedHashMap<NamespacedKey, KeyedBossBar>();
	private long currentTick;
	private int lastTaskId;

	/**
	 * A server whose plugins keep their data under folder/plugins.
	 */
	public StandInServer(File folder)
	{
		this.folder = folder;
		Bukkit.setServer(this);
	}

	/**
	 * Loads each jar in plugins/, then reads console lines until "stop" or the end of input.
	 */
	public static void main(String[] args) throws Exception
	{
		StandInServer server = new StandInServer(new File("."));
		File[] jars = new File("plugins").listFiles();
		for (File jar : jars == null ? new File[0] : jars)
		{
			if (jar.getName().endsWith(".jar"))
			{
				server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader()));
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			try
			{
				server.handle(line);
			}
			catch (RuntimeException e)
			{
				System.out.println("Could not run console line \"" + line + "\": " + e);
			}
		}
		server.stop();
	}

	/**
	 * Reads the plugin.yml that the loader holds, creates its main class, registers its commands
	 * and enables it.
	 */
	public JavaPlugin load(ClassLoader loader) throws Exception
	{
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet())
		{
			PluginCommand command = new PluginCommand(entry.getKey(), plugin);
			// Only the bare name and its aliases are registered here, with no "plugin:command"
			// fallback label as in Bukkit, and a later plugin's name or alias replaces an earlier
			// one.
			commands.put(entry.getKey().toLowerCase(), command);
			Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
			for (Object alias : aliases instanceof List ? (List<?>) aliases : Collections.singletonList(aliases))
			{
				if (alias != null)
				{
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
		}
		plugins.add(plugin);
		try
		{
			plugin.setEnabled(true);
		}
		catch (Throwable e)
		{
			error("Error occurred while enabling " + description.getName(), e);
		}
		return plugin;
	}

	public void stop()
	{
		for (JavaPlugin plugin : plugins)
		{
			try
			{
				plugin.setEnabled(false);
			}
			catch (Throwable e)
			{
				error("Error occurred while disabling " + plugin.getDescription().getName(), e);
			}
		}
	}

	/**
	 * Carries out one console line, then runs one tick.
	 */
	public void handle(String line)
	{
		String[] words = line.trim().split("\\s+");
		if (line.startsWith("/"))
		{
			dispatchCommand(console, line.substring(1));
		}
		else if (words[0].equals("join") && words.length > 1)
		{
			boolean op = words[words.length - 1].equals("op");
			join(words[1], words.length > (op ? 3 : 2) ? words[2] : "en_us", op);
		}
		else if (words[0].equals("bars"))
		{
			for (KeyedBossBar bar : bossBars.values())
			{
				System.out.println(bar);
			}
		}
		else
		{
			String name = words[0].endsWith(":") ? words[0].substring(0, words[0].length() - 1) : words.length > 1 ? words[1] : "";
			StandInPlayer player = players.get(name);
			if (player == null)
			{
				System.out.println("No player named \"" + name + "\". Console lines: join <name> [locale] [op], quit <name>, turn <name> <yaw>, <name>: /<command>, /<command>, bars, stop");
			}
			else if (words[0].endsWith(":") && words.length > 1 && words[1].startsWith("/"))
			{
				dispatchCommand(player, line.substring(line.indexOf('/') + 1));
			}
			else if (words[0].equals("quit"))
			{
				quit(player);
			}
			else if (words[0].equals("turn") && words.length == 3)
			{
				player.getLocation().setYaw(Float.parseFloat(words[2]));
			}
			else
			{
				System.out.println("Unknown console line: " + line);
			}
		}
		tick();
	}

	public StandInPlayer join(String name, String locale, boolean op)
	{
		StandInPlayer player = new StandInPlayer(name, locale, op);
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + name + " joined the game");
		callEvent(event);
		System.out.println(event.getJoinMessage());
		return player;
	}

	public void quit(Player player)
	{
		PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00a7e" + player.getName() + " left the game");
		callEvent(event);
		players.remove(player.getName());
		System.out.println(event.getQuitMessage());
	}

	/**
	 * Runs each task that is due: delay ticks after it was scheduled (the next tick for 0), then
	 * every period ticks. A disabled plugin's tasks are dropped.
	 */
	public void tick()
	{
		currentTick++;
		for (Task task : new ArrayList<Task>(tasks))
		{
			if (!task.plugin.isEnabled())
			{
				tasks.remove(task);
			}
			else if (task.next <= currentTick)
			{
				task.next = currentTick + task.period;
				try
				{
					task.task.run();
				}
				catch (Throwable e)
				{
					error("Task #" + task.id + " generated an exception", e);
				}
			}
		}
	}

	/**
	 * Hands the command to the plugin that registered its name or alias; the sender is told of an
	 * unknown command or of an exception.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null)
		{
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try
		{
			// Unlike Bukkit's PluginCommand, the command runs without a permission check and
			// without checking that its plugin is enabled, and a false result from onCommand sends
			// no usage message.
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		catch (Throwable e)
		{
			sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
			error("Unhandled exception executing command '" + commandLine + "' in plugin " + command.plugin.getDescription().getName(), e);
			return false;
		}
	}

	private static void error(String message, Throwable e)
	{
		System.err.println(message);
		e.printStackTrace();
	}

	public Collection<? extends Player> getOnlinePlayers()
	{
		return Collections.unmodifiableCollection(players.values());
	}

	public PluginManager getPluginManager()
	{
		return this;
	}

	public BukkitScheduler getScheduler()
	{
		return this;
	}

	public ConsoleCommandSender getConsoleSender()
	{
		return (ConsoleCommandSender) console;
	}

	public KeyedBossBar createBossBar(NamespacedKey key, String title, BarColor color, BarStyle style, BarFlag... flags)
	{
		KeyedBossBar bar = new StandInBossBar(key, title, color, style, flags);
		bossBars.put(key, bar);
		return bar;
	}

	public KeyedBossBar getBossBar(NamespacedKey key)
	{
		return bossBars.get(key);
	}

	public Iterator<KeyedBossBar> getBossBars()
	{
		return Collections.unmodifiableList(new ArrayList<KeyedBossBar>(bossBars.values())).iterator();
	}

	/**
	 * Takes every player off the bar before it is dropped.
	 */
	public boolean removeBossBar(NamespacedKey key)
	{
		KeyedBossBar bar = bossBars.remove(key);
		if (bar != null)
		{
			bar.removeAll();
		}
		return bar != null;
	}

	/**
	 * Finds the listener's @EventHandler methods by their event parameter; LOWEST runs first.
	 */
	public void registerEvents(Listener listener, Plugin plugin)
	{
		// Bukkit refuses to register listeners for a plugin that is not enabled and also finds
		// non-public handler methods through getDeclaredMethods. This stub accepts any plugin and
		// finds only public ones.
		for (Method method : listener.getClass().getMethods())
		{
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
			{
				handlers.add(new Handler(plugin, listener, method, annotation.priority()));
			}
		}
		// A stable sort, so handlers of one priority keep the order they were registered in
		handlers.sort(Comparator.comparing((Handler handler) -> handler.priority));
	}

	public void callEvent(Event event)
	{
		for (Handler handler : new ArrayList<Handler>(handlers))
		{
			// The annotation's ignoreCancelled flag is not read, so handlers also get events that
			// are already cancelled, unlike Bukkit, which skips them.
			if (handler.plugin.isEnabled() && handler.method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					handler.method.invoke(handler.listener, event);
				}
				catch (Exception e)
				{
					error("Could not pass event " + event.getClass().getSimpleName() + " to " + handler.plugin.getDescription().getName(), e instanceof InvocationTargetException ? e.getCause() : e);
				}
			}
		}
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period)
	{
		// Bukkit's scheduler refuses tasks from a disabled plugin. Here a task is added anyway and
		// only dropped on the next tick.
		tasks.add(new Task(++lastTaskId, plugin, task, currentTick + delay, period));
		return lastTaskId;
	}

	private static class Console extends StandInSender implements ConsoleCommandSender
	{

		Console()
		{
			super("CONSOLE", true, "");
		}

	}

	private static class PluginCommand extends Command
	{

		private final JavaPlugin plugin;

		PluginCommand(String name, JavaPlugin plugin)
		{
			super(name);
			this.plugin = plugin;
		}

		@Override
		public boolean execute(CommandSender sender, String commandLabel, String[] args)
		{
			return plugin.onCommand(sender, this, commandLabel, args);
		}

	}

	private static class Handler
	{

		private final Plugin plugin;
		private final Listener listener;
		private final Method method;
		private final EventPriority priority;

		Handler(Plugin plugin, Listener listener, Method method, EventPriority priority)
		{
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
			this.priority = priority;
		}

	}

	private static class Task
	{

		private final int id;
		private final Plugin plugin;
		private final Runnable task;
		private final long period;
		private long next;

		Task(int id, Plugin plugin, Runnable task, long next, long period)
		{
			this.id = id;
			this.plugin = plugin;
			this.task = task;
			this.next = next;
			this.period = period;
		}

	}

}
