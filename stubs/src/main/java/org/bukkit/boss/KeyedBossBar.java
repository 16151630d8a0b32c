// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.boss;

import org.bukkit.Keyed;

public interface KeyedBossBar extends BossBar, Keyed
{
}
