// Stand-in for Brigadier's CommandDispatcher: a command tree; execute parses a line against it and runs the command reached.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return root.getChild(node.getName());
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		Command<S> command = parse(root, new StringReader(input), source, arguments);
		return command.run(new CommandContext<>(source, arguments));
	}

	/** Walks the tree depth-first (literals before arguments), keeping the arguments of the first complete parse. */
	private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		if (!reader.canRead()) {
			if (node.getCommand() == null)
				throw new CommandSyntaxException("Unknown or incomplete command: " + reader.getString());
			return node.getCommand();
		}
		if (node != root) {
			if (reader.peek() != ' ')
				throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data at position " + reader.getCursor() + ": " + reader.getString());
			reader.skip();
		}
		int start = reader.getCursor();
		CommandSyntaxException error = null;
		// Unlike Brigadier, which collects every parse that fits and ranks them, this stub tries
		// literals before arguments and returns the first child whose subtree reaches the end; of
		// the errors, only the first is kept.
		for (boolean literals : new boolean[] {true, false}) {
			for (CommandNode<S> child : node.getChildren()) {
				if ((child.getType() == null) != literals || !child.canUse(source))
					continue;
				Map<String, Object> childArguments = new HashMap<>(arguments);
				try {
					if (literals && !reader.readWord().equals(child.getName())) {
						reader.setCursor(start);
						continue;
					}
					if (!literals)
						childArguments.put(child.getName(), child.getType().parse(reader));
					Command<S> command = parse(child, reader, source, childArguments);
					arguments.putAll(childArguments);
					return command;
				} catch (CommandSyntaxException e) {
					if (error == null)
						error = e;
					reader.setCursor(start);
				}
			}
		}
		if (error != null)
			throw error;
		throw new CommandSyntaxException((node == root ? "Unknown command" : "Incorrect argument for command") + " at position " + start + ": " + reader.getString());
	}
}
