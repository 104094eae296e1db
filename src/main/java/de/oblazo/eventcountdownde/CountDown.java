/*
 * Runs two ten-second chat countdowns on the server's main thread: one ends in the event start
 * banner and the other in the event end banner. Both share the static counter and task id, so
 * launching either one cancels whichever countdown is running and restarts the count at ten. Tasks
 * are scheduled through the plugin stored in Events, which must be set before either countdown is
 * started.
 */
package de.oblazo.eventcountdownde;

import org.bukkit.Bukkit;

public class CountDown {

    /**
     * countdown is the seconds left and is shared by both countdowns; count keeps the scheduler
     * task id so the running task, or a new countdown, can cancel it.
     */
    static int countdown = 10, count;


    public static void StartCountDown() {

        // Cancelling first keeps a single repeating task, since two tasks would both decrement the
        // shared counter each second.
        Bukkit.getScheduler().cancelTask(count);
        countdown = 10;
        // Runs with no initial delay and then every 20 ticks, which is about once a second at the
        // normal tick rate.
        count = Bukkit.getScheduler().scheduleSyncRepeatingTask(Events.plugin, new Runnable() {
            @Override
            public void run() {
                // Starting from 10, the first ten runs broadcast 10 down to 1. The eleventh run
                // sees 0, shows the banner, cancels the task and resets the counter for the next
                // use.
                if (countdown > 0) {
                    Bukkit.broadcastMessage("§7[§cSystem§7] Das Event §2beginnt §7in §c" + countdown + " §7Sekunden");
                    countdown--;
                } else {
                    Start();
                    Bukkit.getScheduler().cancelTask(count);
                    countdown = 10;

                }
            }
        }, 0L, 20L);

    }

    public static void Start() {
        Bukkit.broadcastMessage("§7--------------- §cEvent §7---------------");
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§7[§cSystem§7] Das Event §2beginnt§7.");
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§7[§cSystem§7] Viel Spass");
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§7--------------- §cEvent §7---------------");
    }


    public static void EndeCountDown() {
        Bukkit.getScheduler().cancelTask(count);
        countdown = 10;
        count = Bukkit.getScheduler().scheduleSyncRepeatingTask(Events.plugin, new Runnable() {
            @Override
            public void run() {
                if (countdown > 0) {
                    Bukkit.broadcastMessage("§7[§cSystem§7] Das Event §4endet §7in §c" + countdown + " §7Sekunden");
                    countdown--;
                } else {
                    Stop();
                    Bukkit.getScheduler().cancelTask(count);
                    countdown = 10;
                }
            }
        }, 0L, 20L);
    }

    public static void Stop() {
        Bukkit.broadcastMessage("§7--------------- §cEvent §7---------------");
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§7[§cSystem§7] Das Event ist §4beendet§7.");
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§7[§cSystem§7] Wir hoffen ihr hattet Spass");
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§7--------------- §cEvent §7---------------");
    }
}
