// Stand-in for Minecraft's dedicated server start: loads the mods, puts one player online and runs the console commands typed on standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
	/**
	 * Never ticks the server; only console lines drive it, where Minecraft ticks twenty times a
	 * second.
	 */
	public static void main(String[] args) throws Exception {
		System.out.println("Loaded mods: " + ModLoader.load(Dist.DEDICATED_SERVER));
		MinecraftServer server = new MinecraftServer();
		server.join(new ServerPlayer(server.level, "Steve", 0));
		System.out.println("Steve is online. Type console commands, e.g. /cursedfate SetTechnique eresputo Steve (end of input stops the server)");
		List<Commands.Sent> log = server.m_129892_().log;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			int seen = log.size();
			server.m_129892_().m_230957_(server.commandSource(), line.trim());
			for (Commands.Sent sent : List.copyOf(log.subList(seen, log.size())))
				System.out.println("[command] " + (sent.entity() == null ? "console" : sent.entity().name) + ": /" + sent.command());
		}
	}
}
