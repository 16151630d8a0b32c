package me.Ralveno.SimpleCompassBossbar;

import org.bukkit.entity.Player;

public class CalcUtil
{

	/**
	 * The yaw the player faces, brought into 0 to 360 (0 south, 90 west, 180 north, 270 east),
	 * the range that getCompassDisplay's slots expect.
	 */
	public static float calcYaw(Player player)
	{
		float yaw = player.getLocation().getYaw() % 360;
		// % keeps the yaw's sign: -90 stays -90, then becomes 270.
		if (yaw < 0)
		{
			yaw += 360;
		}
		return yaw;
	}

}
