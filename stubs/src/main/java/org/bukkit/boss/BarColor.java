// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.boss;

public enum BarColor
{

	PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE

}
