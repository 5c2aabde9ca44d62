// Stand-in for the Minecraft server that hosts a plugin: it loads the plugin through its plugin.yml,
// lets players join and routes the commands that they and the console type to the plugin.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static Server running;
	public final List<OnlinePlayer> players = new ArrayList<>();
	// The console is no player and, as on a real server, holds every permission.
	public final Sender console = new Sender("console", null) {
		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};
	private final Map<String, ?> commands;
	private final JavaPlugin plugin;

	public Server(ClassLoader loader) throws Exception {
		running = this;
		Map<String, ?> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<String, ?>) yml.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public OnlinePlayer join(String name, String... permissions) {
		OnlinePlayer pl = new OnlinePlayer(name, Arrays.asList(permissions));
		players.add(pl);
		return pl;
	}

	public void type(CommandSender pl, String line) {
		String[] words = line.substring(1).split(" ");
		for (String name : commands.keySet()) {
			if (name.equalsIgnoreCase(words[0])) {
				plugin.onCommand(pl, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		pl.sendMessage("Unknown command. Type \"/help\" for help.");
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		for (int i = 1; i < args.length; i++) {
			String[] parts = args[i].split(":");
			server.join(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]);
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] parts = in.nextLine().split(" ", 2);
			if (parts[0].equals(server.console.name)) {
				server.type(server.console, parts[1]);
			}
			for (OnlinePlayer pl : server.players) {
				if (pl.name.equals(parts[0])) {
					server.type(pl, parts[1]);
				}
			}
		}
	}

	public static class Sender implements CommandSender {

		public final String name;
		public final List<String> received = new ArrayList<>();
		private final List<String> permissions;

		Sender(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		@Override
		public void sendMessage(String message) {
			received.add(message);
			System.out.println("[" + name + "] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}

	}

	public static class OnlinePlayer extends Sender implements Player {

		OnlinePlayer(String name, List<String> permissions) {
			super(name, permissions);
		}

		@Override
		public Location getLocation() {
			// Returns an empty Location, where Bukkit gives the player's actual position.
			return new Location();
		}

		@Override
		public void playSound(Location location, Sound sound, float volume, float pitch) {
			// Bukkit plays the sound to the player without sending any chat message. Here the
			// sound is only recorded as a text line in received, so tests can compare it with the
			// chat output.
			sendMessage("sound " + sound + " " + volume + " " + pitch);
		}

	}

}
