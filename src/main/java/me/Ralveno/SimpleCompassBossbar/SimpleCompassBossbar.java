/*
 * Plugin entry class. It keeps a static handle to itself that ConfigManager uses for config
 * access, sets the shared static console, prefix and version on enable, and clears them on
 * disable. onCommand routes "simplecompassbossbar" to reload or help and "compass" to the toggle
 * in CommandExecutor.
 */
package me.Ralveno.SimpleCompassBossbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleCompassBossbar extends JavaPlugin implements Listener
{
	
	private static SimpleCompassBossbar scbInstance;
	public static ConsoleCommandSender console;
	public static String prefix;
	public static String version;

	public static SimpleCompassBossbar inst()
	{
		return scbInstance;
	}

	public void onEnable()
	{
		
		registerEvents(this, this, new CompassBar());
		// saveDefaultConfig writes the bundled config only when no file exists, and it runs before
		// checkConfigurationBroken fills in any keys that are still missing.
		saveDefaultConfig();
		
		// scbInstance, console, prefix and version stay null until set here and are nulled again
		// in onDisable. Anything that calls inst() or uses them must run while the plugin is
		// enabled.
		scbInstance = this;
		console = Bukkit.getConsoleSender();
		
		prefix = "§b[SimpleCompassBossbar] §7"; // [SimpleCompassBossbar]
		version = getDescription().getVersion();
		
		CompassBar.load();
		
		// 컨피그 파일 오류 검사
		ConfigManager.checkConfigurationBroken();
		
		console.sendMessage(prefix + "§bVersion " + version + " Activated.");
		
	}

	public void onDisable()
	{
		console.sendMessage(prefix + "§bVersion " + version + " Deactivated.");
		console = null;
		prefix = null;
		version = null;
		
		CompassBar.removeAllBossBars();
		
	}

	public static void registerEvents(Plugin plugin, Listener... listeners)
	{
		for (Listener listener : listeners)
		{
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}

	public void reload() { reloadConfig(); }

	public FileConfiguration get() { return getConfig(); }

	public void save() { saveConfig(); }

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		
		if (command.getName().equalsIgnoreCase("simplecompassbossbar"))
		{
			
			if (args.length >= 1)
			{
				if (args[0].equalsIgnoreCase("reload"))
				{
					
					boolean isLocaleKR = LocaleManager.isLocaleKR(sender);
					
					if (sender.isOp())
					{
						reload();
						
						if (isLocaleKR)
							sender.sendMessage(prefix + "Configuration 값을 다시 읽어왔습니다.");
						else
							sender.sendMessage(prefix + "Configuration Reloaded.");
						
						// Removing and loading the bars again comes after reload(), so the load
						// runs against the reloaded config.
						CompassBar.removeAllBossBars();
						CompassBar.load();
					}
					else
					{
						if (isLocaleKR)
							sender.sendMessage("§c ● 다시 읽어오기할 권한이 없습니다.");
						else
							sender.sendMessage("§c ● You don't have permission to reload.");
					}
					
				}
				else
				{
					// 등록되지 않은 명령어 입력시 도움말 출력
					CommandExecutor.help(sender, args);
				}
			}
			else
			{
				// /simplecompassbossbar 명령어 입력시 도움말 출력
				CommandExecutor.help(sender, args);
			}
		}
		else if (command.getName().equalsIgnoreCase("compass"))
		{
			CommandExecutor.toggleCompass(sender, args);
		}
		
		// Always returns true, so Bukkit never prints the command's usage text, even for unmatched
		// command names.
		return true;
	}
	
	/**
	 * Prints one console line per stack frame whose class name contains the plugin's package name,
	 * giving that frame's file and line with the exception text. Frames from other code are
	 * skipped.
	 */
	public static void printException(Exception e)
	{
		List<StackTraceElement> traces = new ArrayList<StackTraceElement>(Arrays.asList(e.getStackTrace()));
		for (int i = 0; i < traces.size(); i++)
		{
			StackTraceElement trace = traces.get(i);
			if (trace.getClassName().contains(inst().getClass().getPackage().getName()))
			{
				console.sendMessage(prefix + "§c- Error : §l(" + trace.getFileName() + ":" + trace.getLineNumber() + ")§r§c : " + e);
			}
		}
	}
	
}
