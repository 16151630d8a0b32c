// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Holds top-level keys only, which is all the plugin reads; a key missing here reads its value
 * from the defaults, while getKeys lists this file's own keys.
 */
public abstract class FileConfiguration implements ConfigurationSection
{

	protected final Map<String, Object> map = new LinkedHashMap<String, Object>();
	private ConfigurationSection defaults;

	public void setDefaults(ConfigurationSection defaults)
	{
		this.defaults = defaults;
	}

	public Set<String> getKeys(boolean deep)
	{
		return new LinkedHashSet<String>(map.keySet());
	}

	public Object get(String path)
	{
		if (!map.containsKey(path) && defaults != null)
		{
			return defaults.get(path);
		}
		return map.get(path);
	}

	public void set(String path, Object value)
	{
		if (value == null)
		{
			map.remove(path);
		}
		else
		{
			map.put(path, value);
		}
	}

	public boolean getBoolean(String path)
	{
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public ConfigurationSection getConfigurationSection(String path)
	{
		// Gives this section for the empty path and null for any other, where Bukkit also returns
		// nested sections.
		return path.isEmpty() ? this : null;
	}

	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public abstract String saveToString();

}
