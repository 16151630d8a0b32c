// Stands in for the Bukkit API, which no registry here serves.
package org.bukkit;

public final class NamespacedKey
{

	private final String namespace;
	private final String key;

	public NamespacedKey(String namespace, String key)
	{
		if (!namespace.matches("[a-z0-9._-]+") || !key.matches("[a-z0-9/._-]+"))
		{
			throw new IllegalArgumentException("Invalid key: " + namespace + ":" + key);
		}
		this.namespace = namespace;
		this.key = key;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public String getKey()
	{
		return key;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NamespacedKey && toString().equals(other.toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	@Override
	public String toString()
	{
		return namespace + ":" + key;
	}

}
