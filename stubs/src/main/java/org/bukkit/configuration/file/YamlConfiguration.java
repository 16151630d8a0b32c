// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{

	@Override
	public String saveToString()
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(map);
	}

	public static YamlConfiguration loadConfiguration(Reader reader)
	{
		YamlConfiguration config = new YamlConfiguration();
		// Malformed YAML throws here, whereas Bukkit logs the error and returns an empty
		// configuration; a failed file read in the other overload is likewise thrown rather than
		// logged.
		Map<?, ?> values = new Yaml().load(reader);
		if (values != null)
		{
			for (Map.Entry<?, ?> entry : values.entrySet())
			{
				config.map.put(entry.getKey().toString(), entry.getValue());
			}
		}
		return config;
	}

	/**
	 * A missing file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file)
	{
		if (!file.exists())
		{
			return new YamlConfiguration();
		}
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
		{
			return loadConfiguration(reader);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

}
