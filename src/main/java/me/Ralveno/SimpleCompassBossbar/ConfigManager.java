/*
 * Reads and repairs the plugin's config.yml values through the plugin instance's
 * FileConfiguration. Each getter starts from a hard-coded default and tries the stored value. On
 * any exception it writes that default back, then saves and reloads so the next read finds it.
 * checkConfigurationBroken does the same repair up front for every missing top-level key, and the
 * disabled-player helpers rewrite the UUID list on each change.
 */
package me.Ralveno.SimpleCompassBossbar;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.entity.Player;

public class ConfigManager
{

	public static void checkConfigurationBroken()
	{
		// getKeys(false) lists only top-level keys, which is where all six settings are checked.
		ArrayList<String> keys = new ArrayList<String>(SimpleCompassBossbar.inst().get().getConfigurationSection("").getKeys(false));
		if (!keys.contains("EnableOnDefault"))
		{
			SimpleCompassBossbar.inst().get().set("EnableOnDefault", true);
		}
		if (!keys.contains("AllowToggleMode"))
		{
			SimpleCompassBossbar.inst().get().set("AllowToggleMode", true);
		}
		if (!keys.contains("BarColor"))
		{
			SimpleCompassBossbar.inst().get().set("BarColor", "WHITE");
		}
		if (!keys.contains("BarStyle"))
		{
			SimpleCompassBossbar.inst().get().set("BarStyle", "SOLID");
		}
		if (!keys.contains("BarProgress"))
		{
			SimpleCompassBossbar.inst().get().set("BarProgress", 0);
		}
		if (!keys.contains("DisabledPlayers"))
		{
			SimpleCompassBossbar.inst().get().set("DisabledPlayers", new ArrayList<String>());
		}
		// There is one save and one reload after all the fills, and they run even when nothing was
		// missing.
		SimpleCompassBossbar.inst().save();
		SimpleCompassBossbar.inst().reload();
	}

	public static boolean getEnableOnDefault()
	{
		boolean enableOnDefault = true;
		try
		{
			enableOnDefault = SimpleCompassBossbar.inst().get().getBoolean("EnableOnDefault");
		}
		catch (Exception e)
		{
			SimpleCompassBossbar.inst().get().set("EnableOnDefault", true);
			SimpleCompassBossbar.inst().save();
			SimpleCompassBossbar.inst().reload();
		}
		return enableOnDefault;
	}

	public static boolean getAllowToggleMode()
	{
		boolean allowToggleMode = true;
		try
		{
			allowToggleMode = SimpleCompassBossbar.inst().get().getBoolean("AllowToggleMode");
		}
		catch (Exception e)
		{
			SimpleCompassBossbar.inst().get().set("AllowToggleMode", true);
			SimpleCompassBossbar.inst().save();
			SimpleCompassBossbar.inst().reload();
		}
		return allowToggleMode;
	}

	public static String getBarColor()
	{
		String barColor = "WHITE";
		try
		{
			barColor = SimpleCompassBossbar.inst().get().getString("BarColor");
		}
		catch (Exception e)
		{
			SimpleCompassBossbar.inst().get().set("BarColor", "WHITE");
			SimpleCompassBossbar.inst().save();
			SimpleCompassBossbar.inst().reload();
		}
		return barColor.toUpperCase();
	}

	public static String getBarStyle()
	{
		// The local default matches the value written in the catch block, so a failed read returns
		// "SOLID" as well as storing it.
		String barStyle = "SOLID";
		try
		{
			barStyle = SimpleCompassBossbar.inst().get().getString("BarStyle");
		}
		catch (Exception e)
		{
			SimpleCompassBossbar.inst().get().set("BarStyle", "SOLID");
			SimpleCompassBossbar.inst().save();
			SimpleCompassBossbar.inst().reload();
		}
		return barStyle.toUpperCase();
	}

	public static double getBarProgress()
	{
		double barProgress = 0.0;
		try
		{
			barProgress = SimpleCompassBossbar.inst().get().getDouble("BarProgress");
			// Clamps the value into 0.0..1.0. A stored 1.5 returns 1.0, -0.2 returns 0.0, and
			// values already in range pass through unchanged.
			if (barProgress > 1.0)
			{
				barProgress = 1.0;
			}
			else if (barProgress < 0.0)
			{
				barProgress = 0.0;
			}
		}
		catch (Exception e)
		{
			// Stores 0 while the local value already holds 0.0 from its default or the read, so
			// the method still returns a number.
			SimpleCompassBossbar.inst().get().set("BarProgress", 0);
			SimpleCompassBossbar.inst().save();
			SimpleCompassBossbar.inst().reload();
		}
		return barProgress;
	}

	public static ArrayList<String> getDisabledPlayers()
	{
		ArrayList<String> disabledPlayers = new ArrayList<String>();
		try
		{
			// On failure the fresh empty list is both stored and returned.
			disabledPlayers = (ArrayList<String>) SimpleCompassBossbar.inst().get().get("DisabledPlayers");
		}
		catch (Exception e)
		{
			SimpleCompassBossbar.inst().get().set("DisabledPlayers", disabledPlayers);
			SimpleCompassBossbar.inst().save();
			SimpleCompassBossbar.inst().reload();
		}
		return disabledPlayers;
	}

	public static void addToDisabledPlayers(Player player)
	{
		// Edits the list obtained from the config, then writes it back under the same key.
		ArrayList<String> disabledPlayers = getDisabledPlayers();
		UUID uuid = player.getUniqueId();
		String uuidStr = uuid.toString();
		// The contains check keeps each UUID string at most once in the list.
		if (!disabledPlayers.contains(uuidStr))
		{
			disabledPlayers.add(uuidStr);
		}

		// Saving and then reloading keeps the file and the in-memory config in step for the next
		// getDisabledPlayers call.
		SimpleCompassBossbar.inst().get().set("DisabledPlayers", disabledPlayers);
		SimpleCompassBossbar.inst().save();
		SimpleCompassBossbar.inst().reload();
	}

	public static void removeToDisabledPlayers(Player player)
	{
		ArrayList<String> disabledPlayers = getDisabledPlayers();
		UUID uuid = player.getUniqueId();
		String uuidStr = uuid.toString();
		// remove(Object) drops the first matching string. A player not in the list leaves it
		// unchanged, and it is still saved.
		disabledPlayers.remove(uuidStr);

		SimpleCompassBossbar.inst().get().set("DisabledPlayers", disabledPlayers);
		SimpleCompassBossbar.inst().save();
		SimpleCompassBossbar.inst().reload();
	}
}
