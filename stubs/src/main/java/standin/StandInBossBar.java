// Stands in for a Spigot server's keyed boss bar.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.NamespacedKey;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.KeyedBossBar;
import org.bukkit.entity.Player;

public class StandInBossBar implements KeyedBossBar
{

	private final NamespacedKey key;
	/**
	 * Kept only for toString; a Spigot bar also sends its flags to its players.
	 */
	private final List<BarFlag> flags;
	private final List<Player> players = new ArrayList<Player>();
	private String title;
	private BarColor color;
	private BarStyle style;
	private double progress = 1.0;

	public StandInBossBar(NamespacedKey key, String title, BarColor color, BarStyle style, BarFlag... flags)
	{
		this.key = key;
		this.title = title;
		this.color = color;
		this.style = style;
		this.flags = Arrays.asList(flags);
	}

	public NamespacedKey getKey()
	{
		return key;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public BarColor getColor()
	{
		return color;
	}

	public BarStyle getStyle()
	{
		return style;
	}

	public double getProgress()
	{
		return progress;
	}

	public void setProgress(double progress)
	{
		if (progress < 0.0 || progress > 1.0)
		{
			throw new IllegalArgumentException("Progress must be between 0.0 and 1.0 (" + progress + ")");
		}
		this.progress = progress;
	}

	public void addPlayer(Player player)
	{
		if (!players.contains(player))
		{
			players.add(player);
		}
	}

	public void removeAll()
	{
		players.clear();
	}

	public List<Player> getPlayers()
	{
		return new ArrayList<Player>(players);
	}

	@Override
	public String toString()
	{
		List<String> names = new ArrayList<String>();
		for (Player player : players)
		{
			names.add(player.getName());
		}
		return key + " \"" + title + "\" " + color + " " + style + " " + progress + " " + flags + " " + names;
	}

}
