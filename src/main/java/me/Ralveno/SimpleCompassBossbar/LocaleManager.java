/*
 * Tells whether a sender should get Korean text: only a Player whose client locale is exactly
 * "ko_kr" does, and any other sender gets false.
 */
package me.Ralveno.SimpleCompassBossbar;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LocaleManager
{

	public static boolean isLocaleKR(CommandSender sender)
	{
		
		if (sender instanceof Player)
		{
			Player player = (Player) sender;
			String locale = player.getLocale();
			if (locale.equals("ko_kr"))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}
	
}
