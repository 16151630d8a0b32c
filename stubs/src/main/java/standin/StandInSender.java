// Stands in for a Spigot server's command senders: what one receives prints as its chat shows it.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public class StandInSender implements CommandSender
{

	/** Each line received, as printed without the chat prefix. */
	public final List<String> received = new ArrayList<String>();
	private final String name;
	private final boolean op;
	private final String chatPrefix;

	private final Spigot spigot = new Spigot()
	{
		@SuppressWarnings("deprecation")
		@Override
		public void sendMessage(BaseComponent... components)
		{
			// A real client shows styled components; this records their joined plain text, then
			// one indented "part" line for each component that has a hover or click event.
			StringBuilder line = new StringBuilder(BaseComponent.toPlainText(components));
			for (BaseComponent part : components)
			{
				if (part.getHoverEvent() != null || part.getClickEvent() != null)
				{
					line.append("\n  part \"").append(part.toPlainText()).append('"');
				}
				if (part.getHoverEvent() != null)
				{
					line.append(" hover \"").append(BaseComponent.toPlainText(part.getHoverEvent().getValue())).append('"');
				}
				if (part.getClickEvent() != null)
				{
					line.append(" click ").append(part.getClickEvent().getAction()).append(' ').append(part.getClickEvent().getValue());
				}
			}
			receive(line.toString());
		}
	};

	public StandInSender(String name, boolean op, String chatPrefix)
	{
		this.name = name;
		this.op = op;
		this.chatPrefix = chatPrefix;
	}

	private void receive(String line)
	{
		received.add(line);
		System.out.println(chatPrefix + line);
	}

	public void sendMessage(String message)
	{
		receive(message);
	}

	public String getName()
	{
		return name;
	}

	public boolean isOp()
	{
		return op;
	}

	public Spigot spigot()
	{
		return spigot;
	}

}
