// Stand-in.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * Matches only a bare command name and prints a notice on failure, where Brigadier parses
 * arguments and throws CommandSyntaxException.
 */
public class CommandDispatcher<S> {
    private final Map<String, Literal<S>> literals = new HashMap<>();

    public void register(Literal<S> literal) {
        literals.put(literal.name(), literal);
    }

    public void execute(String name, S source) {
        Literal<S> literal = literals.get(name);
        if (literal != null && literal.requirement().test(source)) {
            literal.command().applyAsInt(new Context<>(source));
        } else {
            System.out.println("Unknown or incomplete command: " + name);
        }
    }

    public record Context<S>(S getSource) {}

    public record Literal<S>(String name, Predicate<S> requirement, ToIntFunction<Context<S>> command) {
        public Literal<S> requires(Predicate<S> requirement) {
            return new Literal<>(name, requirement, command);
        }

        public Literal<S> executes(ToIntFunction<Context<S>> command) {
            return new Literal<>(name, requirement, command);
        }
    }
}
