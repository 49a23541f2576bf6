/*
 * Lets an operator make one named online player, or every online player, send a chat message as if
 * they had typed it. onCommand picks the branch by command label, checks operator status, joins
 * the argument words with single spaces, turns & color codes into colors and passes the text to
 * Player.chat. HelpMessage prints usage when arguments are too few, and the shared Prefix heads
 * every reply.
 */
package com.Velbevan.FakeChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	String Prefix = ChatColor.GREEN + "[" + ChatColor.AQUA + "FakeChat"
			+ ChatColor.GREEN + "] " + ChatColor.RESET;

	public void onEnable() {
		getLogger().info("Fake Chat is Active !");
		getLogger().info("Spigot:ExampleDev | Skype:example.user");
		getLogger().info("Thanks For Download and Use My Plugin");
	}

	public void onDisable() {
		getLogger().info("FakeChat is Deactive !");
	}

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// Labels are compared ignoring case; any other label matches neither branch yet still
		// returns true.
		if (label.equalsIgnoreCase("fakechat")) {

			// Needs a name plus at least one word, e.g. "/fakechat Steve hi there" gives three
			// args.
			if (args.length > 1) {
				// The player lookup runs before the operator check, so a non-operator naming an
				// absent player sees "Don't Find Player".
				if (getServer().getPlayer(args[0]) != null) {
					if (sender.isOp()) {
						StringBuffer msg = new StringBuffer();
						for (int i = 1; i < args.length; i++) {

							// The last word gets no trailing space, so "hi", "there" becomes "hi
							// there".
							if (i + 1 == args.length) {
								msg.append(args[i]);
							} else {
								msg.append(args[i] + " ");
							}
						}
						getServer()
								.getPlayer(args[0])
								.chat(ChatColor.translateAlternateColorCodes(
										'&', msg.toString()));

						// The echo shows the raw text, with & codes not translated.
						sender.sendMessage(Prefix + " " + args[0]
								+ " Say => " + msg.toString());

					} else {
						sender.sendMessage(Prefix + "You Have'nt Permisson");
					}

				} else {
					sender.sendMessage(Prefix + "Don't Find Player");
				}
			} else {

				HelpMessage(sender);
			}
		} else if (label.equalsIgnoreCase("fakechatall")) {
			if (sender.isOp()) {
				if (args.length > 0) {

					StringBuffer msg = new StringBuffer();
					for (int i = 0; i < args.length; i++) {

						if (i + 1 == args.length) {
							msg.append(args[i]);
						} else {
							msg.append(args[i] + " ");
						}
					}
					// Counts how many online players were made to chat.
					int i = 0;
					for (Player pl : getServer().getOnlinePlayers()) {
						String line = msg.toString();
						// Each player's copy has %player% replaced by their own name.
						line = line.replaceAll("%player%", pl.getName());
						pl.chat(ChatColor.translateAlternateColorCodes('&',
								line));
						i++;
					}
					sender.sendMessage(Prefix + i + " Players affected");
				} else {
					HelpMessage(sender);
				}
			} else {
				sender.sendMessage(Prefix + "You Have'nt Permisson");
			}

		}

		return true;
	}

	public void HelpMessage(CommandSender sender) {
		sender.sendMessage(Prefix + "Command Use");
		sender.sendMessage(Prefix + "/fakechat " + ChatColor.RED
				+ "playername " + ChatColor.RESET + "bla bla");

		sender.sendMessage(Prefix + "/fakechatall bla bla bla");

	}
}
