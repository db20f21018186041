// Stand-in for Brigadier's builders and nodes: a literal (no type) or an argument node with its children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Builder and node in one. Children are tried in the order added, and the first to take the token
 * wins, with none of Brigadier's trying of other branches.
 */
public class ArgumentBuilder<S> {
	private final String name;
	private final ArgumentType<?> type;
	private Predicate<S> requirement = source -> true;
	public Command<S> command;
	private final Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		ArgumentBuilder<S> existing = children.putIfAbsent(child.name, child);
		if (existing != null) {
			if (child.command != null)
				existing.command = child.command;
			child.children.values().forEach(existing::then);
		}
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	/** The child that takes the token for this source, its parsed value put into arguments. */
	public ArgumentBuilder<S> next(String token, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command at '" + token + "'");
		for (ArgumentBuilder<S> child : children.values()) {
			if (!child.requirement.test(source))
				continue;
			if (child.type == null) {
				if (child.name.equals(token))
					return child;
				continue;
			}
			try {
				arguments.put(child.name, child.type.parse(token));
				return child;
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error;
	}
}
