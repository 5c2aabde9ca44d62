/*
 * Runs the clear-chat command on a simulated server. Each test builds a fresh server in which
 * alice holds cc.clear and bob holds no permission. It then types /clearchat as a player or as the
 * console and compares the messages each sender recorded.
 */
package me.zalvevia.clearchat;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.Before;
import org.junit.Test;

import standin.Server;

public class MainTest {
	
	private Server server;
	private Server.OnlinePlayer alice;
	private Server.OnlinePlayer bob;
	
	@Before
	public void start() throws Exception {
		server = new Server(getClass().getClassLoader());
		alice = server.join("alice", "cc.clear");
		bob = server.join("bob");
	}
	
	@Test
	public void clearchatClearsEveryChatAndTellsTheSender() {
		server.type(alice, "/clearchat");
		List<String> cleared = new ArrayList<>(Collections.nCopies(121, " "));
		// Each player is expected to get 121 blank lines with the sound record at index 18, which
		// makes 122 entries, the count the console test checks.
		cleared.add(18, "sound ARROW_HIT 10.0 0.0");
		assertEquals(cleared, bob.received);
		// Only the sender gets the green confirmation, and it comes after the cleared lines.
		cleared.add(ChatColor.GREEN + "Chat has been Cleared!");
		assertEquals(cleared, alice.received);
	}
	
	@Test
	public void clearchatFromTheConsoleClearsEveryChat() {
		server.type(server.console, "/clearchat");
		assertEquals(122, alice.received.size());
		assertEquals(Collections.singletonList(ChatColor.GREEN + "Chat has been Cleared!"), server.console.received);
	}
	
	@Test
	public void clearchatWithoutPermissionIsRefused() {
		server.type(bob, "/clearchat");
		// A refused sender gets only the red notice, and no other player's chat is touched.
		assertEquals(Collections.singletonList(ChatColor.RED + "You don't have permission!"), bob.received);
		assertEquals(Collections.emptyList(), alice.received);
	}
	
}
