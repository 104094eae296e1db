/*
 * Serves as the plugin entry class: it prints a console banner on enable and disable and handles
 * the event command. Enabling registers an Events listener, whose constructor stores this plugin
 * for the countdown scheduler, so the start and stop subcommands depend on that step. A permitted
 * sender with no arguments, or with two or more, gets a help text broadcast to every player. One
 * argument picks the start or end countdown, and a sender without the permission gets a refusal.
 */
package de.oblazo.eventcountdownde;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Hauptklasse extends JavaPlugin{
	
	@Override
	public void onEnable() {

		System.out.println("---------- ECD_DE ----------");
		System.out.println("");
		System.out.println("Developer: ExampleDev");
		System.out.println("Version: 1.0.0");
		System.out.println("Skype: support.example");
		System.out.println("TeamSpeak: ts.plugin.example");
		System.out.println("WebSite: www.plugin.example");
		System.out.println("");
		System.out.println("MySQL: Nicht Benoetigt!");
		System.out.println("");
		System.out.println("Das Plugin wurde aktiviert!");
		System.out.println("");
		System.out.println("---------- ECD_DE ----------");

		Bukkit.getPluginManager().registerEvents(new Events(this), this);
		}
		
	@Override
	public void onDisable() {

		System.out.println("---------- ECD_DE ----------");
		System.out.println("");
		System.out.println("Developer: ExampleDev");
		System.out.println("Version: 1.0.0");
		System.out.println("Skype: support.example");
		System.out.println("TeamSpeak: ts.plugin.example");
		System.out.println("WebSite: www.plugin.example");
		System.out.println("");
		System.out.println("MySQL: Nicht Benoetigt!");
		System.out.println("");
		System.out.println("Das Plugin wurde deaktiviert!");
		System.out.println("");
		System.out.println("---------- ECD_DE ----------");
	}
	
	
	/**
	 * Overrides the command handler that JavaPlugin inherits. It returns true on every path, so
	 * Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		 
		 if(cmd.getName().equalsIgnoreCase("event")) {
			 if(sender.hasPermission("eventcountdownde.event")) {
				 if(args.length == 0){
				 	Bukkit.broadcastMessage("§7--------------- §cEvent §7---------------");
				 	Bukkit.broadcastMessage("");
				 	Bukkit.broadcastMessage("§7[§cSystem§7] Starten: §c/event start");
				 	Bukkit.broadcastMessage("");
				 	Bukkit.broadcastMessage("§7[§cSystem§7] Beenden: §c/event stop");
				 	Bukkit.broadcastMessage("");
					 Bukkit.broadcastMessage("§7--------------- §cEvent §7---------------");
				 }else if(args.length == 1){
					// Matching ignores case, so START also works. A single argument other than
					// start or stop produces no message at all.
					if(args[0].equalsIgnoreCase("start")) {
						sender.sendMessage("");
						sender.sendMessage("§7[§cSystem§7] Du hast den EventStartCountDown gestartet");
						sender.sendMessage("");
						CountDown.StartCountDown();
					}
					if(args[0].equalsIgnoreCase("stop")) {
						sender.sendMessage("");
						sender.sendMessage("§7[§cSystem§7] Du hast den EventEndeCountDown gestartet");
						sender.sendMessage("");
						CountDown.EndeCountDown();
					}
			 	}else if (args.length >= 1){
				 	Bukkit.broadcastMessage("§7--------------- §cEvent §7---------------");
				 	Bukkit.broadcastMessage("");
				 	Bukkit.broadcastMessage("§7[§cSystem§7] Starten: §c/event start");
				 	Bukkit.broadcastMessage("");
				 	Bukkit.broadcastMessage("§7[§cSystem§7] Beenden: §c/event stop");
				 	Bukkit.broadcastMessage("");
					 Bukkit.broadcastMessage("§7--------------- §cEvent §7---------------");
				 }
			}else{
				 	// The refusal goes only to the sender, unlike the help text, which is
				 	// broadcast.
				 	sender.sendMessage("§7[§cSystem§7] Du hast dafuer keine Rechte!");
			 	}
			
			}
		 return true;
	 }
	

	
}
