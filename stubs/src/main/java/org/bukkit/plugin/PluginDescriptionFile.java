// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile
{

	private final Map<String, Object> map;

	/**
	 * Unlike Bukkit, this does not check that name, version and main exist; a missing key fails
	 * only in its getter.
	 */
	public PluginDescriptionFile(InputStream stream)
	{
		map = new Yaml().load(stream);
	}

	public String getName()
	{
		return map.get("name").toString();
	}

	public String getVersion()
	{
		return map.get("version").toString();
	}

	public String getMain()
	{
		return map.get("main").toString();
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands()
	{
		Object commands = map.get("commands");
		return commands == null ? new LinkedHashMap<String, Map<String, Object>>() : (Map<String, Map<String, Object>>) commands;
	}

}
