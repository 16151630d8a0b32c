// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.boss;

public enum BarFlag
{

	DARKEN_SKY, PLAY_BOSS_MUSIC, CREATE_FOG

}
