// Stand-in for Brigadier's CommandDispatcher: a tree of literal and argument nodes that parses and runs commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	public final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	/** Merges the command into the tree: a literal of a name already there joins the existing one. */
	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String token : input.trim().split(" +"))
			node = node.next(token, source, arguments);
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
