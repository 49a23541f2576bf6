// Stand-in for a Minecraft server: runs the plug-in of plugin.yml.
package org.bukkit;

import java.io.PrintStream;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	final Sender console = new Sender("console");
	final PrintStream out;
	final String yml;
	final JavaPlugin plugin;

	public Server(PrintStream out, String... names) throws Exception {
		this.out = out;
		for (String name : names) {
			players.put(name, new Sender(name));
		}
		yml = new Scanner(getClass().getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: (\\S+).*", "$1"))
				.getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		new Server(System.out, args).run(new Scanner(System.in));
	}

	public void run(Scanner in) {
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			Sender sender = words[0].equals("console") ? console : (Sender) getPlayer(words[0]);
			if (sender != null && words.length > 1 && words[1].startsWith("/")
					&& yml.contains("\n  " + words[1].substring(1) + ":")) {
				if (!plugin.onCommand(sender, new Command(), words[1].substring(1),
						Arrays.copyOfRange(words, 2, words.length))) {
					sender.sendMessage(words[1]);
				}
			}
		}
		plugin.onDisable();
	}

	public Player getPlayer(String name) {
		// This is an exact, case-sensitive lookup, whereas Bukkit's getPlayer also accepts a
		// case-insensitive name prefix.
		return players.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	class Sender implements Player {
		final String name;

		Sender(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public boolean isOp() {
			// Only the console counts as operator here, whereas in Bukkit op status is set for
			// each player.
			return this == console;
		}

		public void sendMessage(String message) {
			out.println(isOp() ? message : "[to " + name + "] " + message);
		}

		public void chat(String message) {
			out.println("<" + name + "> " + message);
		}
	}
}
