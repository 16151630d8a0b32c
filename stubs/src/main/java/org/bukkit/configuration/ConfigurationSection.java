// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection
{

	Set<String> getKeys(boolean deep);

	Object get(String path);

	void set(String path, Object value);

	boolean getBoolean(String path);

	String getString(String path);

	double getDouble(String path);

	ConfigurationSection getConfigurationSection(String path);

}
