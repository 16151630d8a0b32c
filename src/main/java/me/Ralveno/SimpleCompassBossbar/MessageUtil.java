/*
 * Builds and sends chat lines in which some pieces react to hover and click, using the BungeeCord
 * chat component API. Each method alternates plain text segments with interactive ones and
 * attaches a hover text and a click action to each interactive segment. It sends the result
 * through the sender's spigot() view and returns the components so a caller can reuse them.
 * sendPluginTitle layers the plugin's title line on top of sendMessage.
 */
package me.Ralveno.SimpleCompassBossbar;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.CommandSender;

public class MessageUtil
{
	
	/**
	 * Produces three segments: pre is plain, eventMsg is interactive, and post is plain. For
	 * example, help passes an empty post, which leaves a two-piece visible line.
	 */
	public static BaseComponent[] sendMessage(CommandSender sender, String pre, String eventMsg, String post, String hoverMsg, ClickEvent.Action clickAction, String clickMsg)
	{
		
		HoverEvent hoverEvent = null;
		HoverEvent hoverRemove = null;
		ClickEvent clickEvent = null;
		ClickEvent clickRemove = null;
		
		// A null hoverMsg leaves the segment without hover text. A click event is built only when
		// both the action and its value are non-null.
		if (hoverMsg != null)
			hoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new BaseComponent[] { new TextComponent(hoverMsg) });
		if (clickAction != null && clickMsg != null)
			clickEvent = new ClickEvent(clickAction, clickMsg);
		
		// ComponentBuilder.append carries the previous segment's formatting over, events included.
		// The null events set after each plain segment's append therefore clear any hover or click
		// inherited from the segment before it.
		BaseComponent[] components = new ComponentBuilder(pre)
				.event(hoverRemove)
				.event(clickRemove)
				.append(eventMsg)
				.event(hoverEvent)
				.event(clickEvent)
				.append(post)
				.event(hoverRemove)
				.event(clickRemove)
				.create();
		sender.spigot().sendMessage(components);
		
		return components;
		
	}
	
	/**
	 * Same pattern with five segments. firstMsg, secondMsg and thirdMsg stay plain, while
	 * firstHover and secondHover take the first and second hover and click settings, in that
	 * order.
	 */
	public static BaseComponent[] sendMessageDoubleHover(CommandSender sender, String firstMsg, String firstHover, String secondMsg, String secondHover, String thirdMsg, String firstHoverMsg, ClickEvent.Action firstClickAction, String firstClickMsg, String secondHoverMsg, ClickEvent.Action secondClickAction, String secondClickMsg)
	{
		
		HoverEvent firstHoverEvent = null;
		HoverEvent secondHoverEvent = null;
		HoverEvent hoverRemove = null;
		ClickEvent firstClickEvent = null;
		ClickEvent secondClickEvent = null;
		ClickEvent clickRemove = null;
		
		// Each hover text and each click pair is checked on its own, so an interactive segment can
		// have hover without click or the reverse.
		if (firstHoverMsg != null)
			firstHoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new BaseComponent[] { new TextComponent(firstHoverMsg) });
		if (firstClickAction != null && firstClickMsg != null)
			firstClickEvent = new ClickEvent(firstClickAction, firstClickMsg);
		if (secondHoverMsg != null)
			secondHoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new BaseComponent[] { new TextComponent(secondHoverMsg) });
		if (secondClickAction != null && secondClickMsg != null)
			secondClickEvent = new ClickEvent(secondClickAction, secondClickMsg);
		
		BaseComponent[] components = new ComponentBuilder(firstMsg)
				.event(hoverRemove)
				.event(clickRemove)
				.append(firstHover)
				.event(firstHoverEvent)
				.event(firstClickEvent)
				.append(secondMsg)
				.event(hoverRemove)
				.event(clickRemove)
				.append(secondHover)
				.event(secondHoverEvent)
				.event(secondClickEvent)
				.append(thirdMsg)
				.event(hoverRemove)
				.event(clickRemove)
				.create();
		sender.spigot().sendMessage(components);
		
		return components;
		
	}
	
	/**
	 * Extends the pattern to seven segments: four plain messages interleaved with three
	 * interactive ones, each matched by position to its own hover text and click action.
	 */
	public static BaseComponent[] sendMessageTripleHover(CommandSender sender, String firstMsg, String firstHover, String secondMsg, String secondHover, String thirdMsg, String thirdHover, String fourthMsg, String firstHoverMsg, ClickEvent.Action firstClickAction, String firstClickMsg, String secondHoverMsg, ClickEvent.Action secondClickAction, String secondClickMsg, String thirdHoverMsg, ClickEvent.Action thirdClickAction, String thirdClickMsg)
	{
		
		HoverEvent firstHoverEvent = null;
		HoverEvent secondHoverEvent = null;
		HoverEvent thirdHoverEvent = null;
		HoverEvent hoverRemove = null;
		ClickEvent firstClickEvent = null;
		ClickEvent secondClickEvent = null;
		ClickEvent thirdClickEvent = null;
		ClickEvent clickRemove = null;
		
		if (firstHoverMsg != null)
			firstHoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new BaseComponent[] { new TextComponent(firstHoverMsg) });
		if (firstClickAction != null && firstClickMsg != null)
			firstClickEvent = new ClickEvent(firstClickAction, firstClickMsg);
		if (secondHoverMsg != null)
			secondHoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new BaseComponent[] { new TextComponent(secondHoverMsg) });
		if (secondClickAction != null && secondClickMsg != null)
			secondClickEvent = new ClickEvent(secondClickAction, secondClickMsg);
		if (thirdHoverMsg != null)
			thirdHoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new BaseComponent[] { new TextComponent(thirdHoverMsg) });
		if (thirdClickAction != null && thirdClickMsg != null)
			thirdClickEvent = new ClickEvent(thirdClickAction, thirdClickMsg);
		
		// Every plain append is followed by the null resets, so no hover or click spreads from an
		// interactive segment into the plain text after it.
		BaseComponent[] components = new ComponentBuilder(firstMsg)
				.event(hoverRemove)
				.event(clickRemove)
				.append(firstHover)
				.event(firstHoverEvent)
				.event(firstClickEvent)
				.append(secondMsg)
				.event(hoverRemove)
				.event(clickRemove)
				.append(secondHover)
				.event(secondHoverEvent)
				.event(secondClickEvent)
				.append(thirdMsg)
				.event(hoverRemove)
				.event(clickRemove)
				.append(thirdHover)
				.event(thirdHoverEvent)
				.event(thirdClickEvent)
				.append(fourthMsg)
				.event(hoverRemove)
				.event(clickRemove)
				.create();
		sender.spigot().sendMessage(components);
		
		return components;
		
	}
	
	/**
	 * The title is the interactive segment. Hovering shows the version and a short credit block,
	 * and clicking opens the download page. pageText goes into the plain trailing segment after a
	 * separator.
	 */
	public static void sendPluginTitle(boolean isLocaleKR, CommandSender sender, String pageText)
	{
		if (isLocaleKR)
		{
			// Only the hover text differs between the two branches; the title, separator and click
			// target are the same.
			sendMessage(sender
					, "§b ● "
					, "§b§lSimpleCompassBossbar v" + SimpleCompassBossbar.version
					, "§8 ··· §e" + pageText
					, "§b§lSimpleCompassBossbar v" + SimpleCompassBossbar.version + "\n"
							+ "§7  가볍지만 효과적인 나침반입니다.\n\n"
							+ "§c  M§da§cp§dl§ce §6Server §7에서 온 §c_Crafter§7 제작\n\n"
							+ "§d  Spigot 리소스 페이지에서 §a§l무료 §d로 다운로드하십시오.\n"
							+ "§a  §lClick§d 하면 다운로드할 수 있는 웹사이트를 엽니다."
					, ClickEvent.Action.OPEN_URL, "https://plugins.example/resources/compass-author/");
		}
		else
		{
			sendMessage(sender
					, "§b ● "
					, "§b§lSimpleCompassBossbar v" + SimpleCompassBossbar.version
					, "§8 ··· §e" + pageText
					, "§b§lSimpleCompassBossbar v" + SimpleCompassBossbar.version + "\n"
							+ "§7  It's lightweight but effective.\n\n"
							+ "§7  Created by §c_Crafter§7 from §cM§da§cp§dl§ce §6Server\n\n"
							+ "§d  Download Now §a§lFREE§d at Spigot Resources Page.\n"
							+ "§a  §lClick§d to open Download website."
					, ClickEvent.Action.OPEN_URL, "https://plugins.example/resources/compass-author/");
		}
		
	}
	
}
