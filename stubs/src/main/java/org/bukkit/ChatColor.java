// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit;

public enum ChatColor
{

	/**
	 * Only DARK_GRAY here; Bukkit's ChatColor has every colour and format.
	 */
	DARK_GRAY('8');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}

}
