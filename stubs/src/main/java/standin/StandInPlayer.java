// Stands in for a player connected to a Spigot server in offline mode.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class StandInPlayer extends StandInSender implements Player
{

	private final UUID uuid;
	private final String locale;
	private final Location location = new Location(null, 0, 0, 0, 0, 0);

	public StandInPlayer(String name, String locale, boolean op)
	{
		super(name, op, "[" + name + "] ");
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.locale = locale;
	}

	public UUID getUniqueId()
	{
		return uuid;
	}

	public String getLocale()
	{
		return locale;
	}

	/**
	 * Returns the same Location on every call, unlike Bukkit's copies, so setYaw on it turns the
	 * player.
	 */
	public Location getLocation()
	{
		return location;
	}

}
