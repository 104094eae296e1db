/*
 * Keeps the plugin instance in a static field, set by the constructor, for CountDown's scheduler
 * calls.
 */
package de.oblazo.eventcountdownde;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class Events implements Listener {

	public static Plugin plugin;

	public Events(Plugin plugin) {

		Events.plugin = plugin;

	}

}
