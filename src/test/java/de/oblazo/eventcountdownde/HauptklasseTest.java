package de.oblazo.eventcountdownde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import standin.StandInServer;

public class HauptklasseTest {

	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private StandInServer server;
	private List<String> alex, sam;

	@Before
	public void enable() throws Exception {
		// Autoflush and UTF-8 let printed.toString("UTF-8") see the banners as soon as they are
		// written.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		server = new StandInServer("Alex", "Sam");
		server.enable();
		// These are the players' own live lists, so they grow as messages arrive, and sam.clear()
		// in countDown empties Sam's real inbox.
		alex = server.player("Alex").messages;
		sam = server.player("Sam").messages;
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
	}

	@Test
	public void enableAndDisablePrintBanners() throws Exception {
		assertTrue(printed.toString("UTF-8").contains("Das Plugin wurde aktiviert!"));
		server.stop();
		assertTrue(printed.toString("UTF-8").contains("Das Plugin wurde deaktiviert!"));
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++) {
			server.tick();
		}
	}

	// Types the line as name and returns what Sam hears: one line each 20 ticks, then the banner.
	private List<String> countDown(String name, String line) {
		sam.clear();
		server.type(name, line);
		for (int second = 1; second <= 11; second++) {
			tick(1);
			// One tick after each 20-tick step, Sam must hold exactly as many lines as seconds
			// have passed, for example 3 after the third. At the eleventh step the count jumps
			// from 10 to 17, so the closing banner arrives together with six more lines.
			assertEquals(second == 11 ? 17 : second, sam.size());
			tick(19);
		}
		// A further 100 ticks must add nothing, which shows the repeating task is no longer
		// sending.
		tick(100);
		assertEquals(17, sam.size());
		return sam;
	}

	@Test
	public void startCountsDownFromTenToEveryPlayerThenAnnouncesTheStart() {
		List<String> heard = countDown("Alex", "/event start");
		assertEquals(Arrays.asList("", "§7[§cSystem§7] Du hast den EventStartCountDown gestartet", ""), alex.subList(0, 3));
		assertEquals("§7[§cSystem§7] Das Event §2beginnt §7in §c10 §7Sekunden", heard.get(0));
		assertEquals("§7[§cSystem§7] Das Event §2beginnt §7in §c1 §7Sekunden", heard.get(9));
		assertEquals("§7[§cSystem§7] Das Event §2beginnt§7.", heard.get(12));
		assertEquals("§7[§cSystem§7] Das Event §2beginnt §7in §c10 §7Sekunden", countDown("console", "/EVENT START").get(0));
	}

	@Test
	public void stopCountsDownThenAnnouncesTheEnd() {
		server.type("Alex", "/event start");
		// After 60 ticks the start countdown is still running. The exact counts checked in
		// countDown then show that it sends nothing more once stop is typed.
		tick(60);
		List<String> heard = countDown("Alex", "/event stop");
		assertEquals("§7[§cSystem§7] Das Event §4endet §7in §c10 §7Sekunden", heard.get(0));
		assertEquals("§7[§cSystem§7] Das Event §4endet §7in §c1 §7Sekunden", heard.get(9));
		assertEquals("§7[§cSystem§7] Das Event ist §4beendet§7.", heard.get(12));
	}

	@Test
	public void helpReachesEveryPlayerUnlessOneUnknownWordIsGiven() {
		server.type("Alex", "/event");
		server.type("Alex", "/event start now");
		// Both the bare label and the extra word after start produce help, and together they give
		// 14 lines. Each line is broadcast, so Alex's list equals Sam's.
		assertEquals(14, sam.size());
		assertEquals("§7[§cSystem§7] Starten: §c/event start", sam.get(2));
		assertEquals(sam, alex);
		// A single unknown word adds no line for either player.
		server.type("Alex", "/event los");
		assertEquals(14, alex.size());
		assertEquals(14, sam.size());
	}

	@Test
	public void playerWithoutPermissionIsRefused() {
		server.type("Sam", "/event start");
		// Even after 300 ticks, Sam receives only the refusal, and nothing is broadcast to Alex.
		tick(300);
		assertEquals(Arrays.asList("§7[§cSystem§7] Du hast dafuer keine Rechte!"), sam);
		assertTrue(alex.isEmpty());
	}
}
