// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.boss;

import java.util.List;

import org.bukkit.entity.Player;

public interface BossBar
{

	String getTitle();

	void setTitle(String title);

	BarColor getColor();

	BarStyle getStyle();

	double getProgress();

	void setProgress(double progress);

	void addPlayer(Player player);

	void removeAll();

	List<Player> getPlayers();

}
