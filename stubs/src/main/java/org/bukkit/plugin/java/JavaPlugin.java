// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin
{

	private PluginDescriptionFile description;
	private File dataFolder;
	private File configFile;
	private FileConfiguration newConfig;
	private boolean isEnabled;

	/**
	 * Called by the server that loads this plugin, before it enables it.
	 */
	public final void init(PluginDescriptionFile description, File dataFolder)
	{
		this.description = description;
		this.dataFolder = dataFolder;
		configFile = new File(dataFolder, "config.yml");
	}

	public final PluginDescriptionFile getDescription()
	{
		return description;
	}

	public final File getDataFolder()
	{
		return dataFolder;
	}

	public final boolean isEnabled()
	{
		return isEnabled;
	}

	/**
	 * Runs onEnable or onDisable when the state changes.
	 */
	public final void setEnabled(boolean enabled)
	{
		if (isEnabled != enabled)
		{
			isEnabled = enabled;
			if (enabled)
			{
				onEnable();
			}
			else
			{
				onDisable();
			}
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}

	public FileConfiguration getConfig()
	{
		if (newConfig == null)
		{
			reloadConfig();
		}
		return newConfig;
	}

	/**
	 * Rereads config.yml; the jar's config.yml gives the value of each key the file lacks.
	 */
	public void reloadConfig()
	{
		newConfig = YamlConfiguration.loadConfiguration(configFile);
		InputStream defaults = getResource("config.yml");
		if (defaults != null)
		{
			newConfig.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
		}
	}

	public void saveConfig()
	{
		try
		{
			getConfig().save(configFile);
		}
		catch (IOException e)
		{
			// Prints to stderr where Bukkit logs through the plugin's logger.
			System.err.println("Could not save config to " + configFile);
			e.printStackTrace();
		}
	}

	/**
	 * Copies the jar's config.yml into the data folder when none is there.
	 */
	public void saveDefaultConfig()
	{
		if (configFile.exists())
		{
			return;
		}
		InputStream in = getResource("config.yml");
		if (in == null)
		{
			throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
		}
		try
		{
			dataFolder.mkdirs();
			Files.copy(in, configFile.toPath());
			in.close();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public InputStream getResource(String filename)
	{
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

}
