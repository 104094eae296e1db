// Stand-in for the Bukkit API: hands on to the stand-in server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import standin.StandInServer;

public final class Bukkit {

	public static BukkitScheduler getScheduler() {
		return StandInServer.running;
	}

	public static PluginManager getPluginManager() {
		return StandInServer.running;
	}

	public static int broadcastMessage(String message) {
		return StandInServer.running.broadcastMessage(message);
	}
}
