// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit;

public class Location implements Cloneable
{

	private float yaw;

	public Location(World world, double x, double y, double z, float yaw, float pitch)
	{
		// Keeps only the yaw; Bukkit's Location also stores world, coordinates and pitch.
		this.yaw = yaw;
	}

	public float getYaw()
	{
		return yaw;
	}

	public void setYaw(float yaw)
	{
		this.yaw = yaw;
	}

}
