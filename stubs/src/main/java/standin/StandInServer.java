// Stand-in for a Bukkit server: loads the plug-in from plugin.yml,
// lets its players type commands and ticks the scheduler, all on one thread.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements BukkitScheduler, PluginManager, CommandSender {

	public static StandInServer running;
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private Map<String, Map<String, Object>> commands;
	private JavaPlugin plugin;
	private long tick;
	private int lastTaskId;

	public StandInServer(String... names) {
		running = this;
		for (String name : names) {
			players.put(name, new StandInPlayer(name, players.isEmpty()));
		}
	}

	public void enable() throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public StandInPlayer player(String name) {
		return players.get(name);
	}

	private CommandSender sender(String name) {
		return name.equals("console") ? this : players.get(name);
	}

	// line: "/label words..."
	public void type(String name, String line) {
		CommandSender sender = sender(name);
		String[] words = line.substring(line.indexOf('/') + 1).split(" ");
		for (String declared : commands.keySet()) {
			if (declared.equalsIgnoreCase(words[0])) {
				// The return value of onCommand is dropped, so a false result sends no usage text,
				// whereas Bukkit would send the usage from plugin.yml. Labels are also matched
				// only against command names and not aliases.
				plugin.onCommand(sender, new Command(declared) {
				}, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}

	public int broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		return players.size();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
	}

	@Override
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		if (plugin != this.plugin) {
			throw new IllegalArgumentException("Plugin not enabled");
		}
		Task task = new Task();
		task.runnable = runnable;
		task.next = tick + Math.max(delay, 1);
		task.period = period;
		tasks.put(++lastTaskId, task);
		return lastTaskId;
	}

	@Override
	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public void tick() {
		tick++;
		for (Task task : new ArrayList<>(tasks.values())) {
			if (task.next == tick && tasks.containsValue(task)) {
				task.next += task.period;
				task.runnable.run();
			}
		}
	}

	// Enables the plug-in, then takes "Name /command words" or "stop" from standard input.
	public static void main(String[] names) throws Exception {
		StandInServer server = new StandInServer(names);
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while (true) {
			while (in.ready()) {
				String line = in.readLine();
				if (line.equals("stop")) {
					server.stop();
					return;
				}
				String[] parts = line.split(" ", 2);
				if (parts.length == 2 && server.sender(parts[0]) != null) {
					server.type(parts[0], parts[1]);
				} else {
					System.out.println("Input: Name /command words, or stop");
				}
			}
			server.tick();
			Thread.sleep(50);
		}
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

	private static class Task {
		Runnable runnable;
		long next, period;
	}

	public static class StandInPlayer implements Player {

		public final List<String> messages = new ArrayList<>();
		private final String name;
		private final boolean operator;

		StandInPlayer(String name, boolean operator) {
			this.name = name;
			this.operator = operator;
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
			messages.add(message);
		}

		@Override
		public boolean hasPermission(String permission) {
			// The permission name is ignored, and only the first player created is granted
			// anything, whereas Bukkit checks the named permission.
			return operator;
		}
	}
}
