// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.command;

import net.md_5.bungee.api.chat.BaseComponent;

public interface CommandSender
{

	void sendMessage(String message);

	String getName();

	boolean isOp();

	Spigot spigot();

	public static class Spigot
	{

		public void sendMessage(BaseComponent... components)
		{
			throw new UnsupportedOperationException("Not supported yet.");
		}

	}

}
