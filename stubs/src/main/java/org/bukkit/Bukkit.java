// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit;

import java.util.Collection;
import java.util.Iterator;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.KeyedBossBar;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class Bukkit
{

	private static Server server;

	private Bukkit()
	{
	}

	public static Server getServer()
	{
		return server;
	}

	/**
	 * Replaces any server already set, whereas Bukkit refuses a second server with an exception.
	 */
	public static void setServer(Server server)
	{
		Bukkit.server = server;
	}

	public static Collection<? extends Player> getOnlinePlayers()
	{
		return server.getOnlinePlayers();
	}

	public static ConsoleCommandSender getConsoleSender()
	{
		return server.getConsoleSender();
	}

	public static KeyedBossBar createBossBar(NamespacedKey key, String title, BarColor color, BarStyle style, BarFlag... flags)
	{
		return server.createBossBar(key, title, color, style, flags);
	}

	public static KeyedBossBar getBossBar(NamespacedKey key)
	{
		return server.getBossBar(key);
	}

	public static Iterator<KeyedBossBar> getBossBars()
	{
		return server.getBossBars();
	}

	public static boolean removeBossBar(NamespacedKey key)
	{
		return server.removeBossBar(key);
	}

}
