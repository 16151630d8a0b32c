/*
 * Builds the chat replies for the plugin's two commands: a localized help page and the compass
 * toggle. Both choose Korean or English text through LocaleManager. The help page draws its
 * clickable lines through MessageUtil, while the toggle checks ConfigManager before handing the
 * player to CompassBar.
 */
package me.Ralveno.SimpleCompassBossbar;

import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor
{

	/**
	 * The args are never read. The reload entry is listed only for operators, matching onCommand,
	 * which refuses reload to anyone else.
	 */
	public static void help(CommandSender sender, String[] args)
	{
		boolean isLocaleKR = LocaleManager.isLocaleKR(sender);

		// A line holding only a colour code acts as a blank spacer that separates the page from
		// earlier chat.
		sender.sendMessage("§f");
		if (isLocaleKR)
		{
			MessageUtil.sendPluginTitle(isLocaleKR, sender, "명령어 및 도움말");

			if (sender.isOp())
			{
				sender.sendMessage("§f");
				MessageUtil.sendMessage(sender, "§a ", "/scb reload", "", "§d클릭하면 §a/scb reload §d명령어를 입력합니다.", ClickEvent.Action.RUN_COMMAND, "/scb reload");
				sender.sendMessage("§7  config.yml 설정을 다시 읽어옵니다.");
			}
			sender.sendMessage("§f");
			MessageUtil.sendMessage(sender, "§a ", "/compass", "", "§d클릭하면 §a/compass §d명령어를 입력합니다.", ClickEvent.Action.RUN_COMMAND, "/compass");
			sender.sendMessage("§7  나침반을 표시하거나 숨깁니다.");
		}
		else
		{
			MessageUtil.sendPluginTitle(isLocaleKR, sender, "Commands Help");

			if (sender.isOp())
			{
				sender.sendMessage("§f");
				MessageUtil.sendMessage(sender, "§a ", "/scb reload", "", "§dClick to type §a/scb reload §dcommands.", ClickEvent.Action.RUN_COMMAND, "/scb reload");
				sender.sendMessage("§7  Reload config.yml Configuration.");
			}
			sender.sendMessage("§f");
			MessageUtil.sendMessage(sender, "§a ", "/compass", "", "§dClick to type §a/compass §dcommands.", ClickEvent.Action.RUN_COMMAND, "/compass");
			sender.sendMessage("§7  Toggle compass On/Off");
		}

		sender.sendMessage("§f");
	}

	public static void toggleCompass(CommandSender sender, String[] args)
	{
		boolean isLocaleKR = LocaleManager.isLocaleKR(sender);
		if (sender instanceof Player)
		{
			Player player = (Player) sender;
			// A player may toggle whenever AllowToggleMode is true. When it is false, only
			// operators can, and everyone else gets the refusal below.
			if (ConfigManager.getAllowToggleMode())
			{
				CompassBar.toggleCompass(player, isLocaleKR);
			}
			else
			{
				if (player.isOp())
				{
					CompassBar.toggleCompass(player, isLocaleKR);
				}
				else
				{
					if (isLocaleKR)
						player.sendMessage("§c ● 나침반 표시/숨기기 권한은 허용되지 않습니다.");
					else
						player.sendMessage("§c ● You don't have permission to show/hide compass.");
				}
			}
		}
		else
		{
			// Non-players always get this English text, since isLocaleKR returns false for them
			// anyway.
			sender.sendMessage(SimpleCompassBossbar.prefix + "This commands only allowed for Player.");
		}
	}
}
