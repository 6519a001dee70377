/*
 * Turns a blueprint string into an ordered list of components by scanning for brace-delimited
 * variables and treating everything between them as exact-match text. A {name} or {} body cannot
 * be finished on its own. It is held until the text after it has been collected, then becomes a
 * variable that reads up to that text, followed by the text itself as an exact-match component.
 * Bodies starting with "=" or "$", or containing ":", become variables at once. Malformed input is
 * reported as a BlueprintParseError carrying its code.
 */
package io.github.zenberen.naik.stringextractor;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import io.github.zenberen.naik.stringextractor.variable.ContextMappedVariable;
import io.github.zenberen.naik.stringextractor.variable.DiscardedExactMatchVariable;
import io.github.zenberen.naik.stringextractor.variable.DiscardedRegexMatchVariable;
import io.github.zenberen.naik.stringextractor.variable.ExactMatchVariable;
import io.github.zenberen.naik.stringextractor.variable.LastVariable;
import io.github.zenberen.naik.stringextractor.variable.RegexMatchVariable;
import io.github.zenberen.naik.stringextractor.variable.StaticAttachVariable;
import io.github.zenberen.naik.stringextractor.variable.Variable;

import lombok.experimental.UtilityClass;

/**
 * Parses a blueprint into its exact-match and variable components.
 */
@UtilityClass
final class BlueprintParser {

    public static List<ParsedComponent> parse(final String blueprint) throws BlueprintParseError {
        if (Utils.isNullOrEmpty(blueprint)) {
            throw new BlueprintParseError(BlueprintParseErrorCode.EMPTY_BLUEPRINT);
        }
        final List<ParsedComponent> components = new ArrayList<>();
        final StringBuilder collected = new StringBuilder();
        // The name of a {name} or {} variable that waits for the exact-match text after it
        String waitingName = null;
        int position = 0;
        while (true) {
            final int open = blueprint.indexOf('{', position);
            // Takes the text up to the next brace, or the rest of the blueprint when no brace
            // remains.
            collected.append(blueprint, position, open < 0 ? blueprint.length() : open);
            if (waitingName != null) {
                // The waiting variable is ended by the text just collected, and that same text is
                // then added as an exact-match component. In "Name: {name}, Age: {age}", {name}
                // becomes an ExactMatchVariable that stops before ", Age: ", then ", Age: " is
                // matched; {age} meets the end with no text and becomes a LastVariable.
                components.add(new VariableComponent(terminated(waitingName, collected, open < 0)));
            }
            if (collected.length() > 0) {
                components.add(new ExactMatchComponent(collected.toString()));
                Utils.clearStringBuilder(collected);
            }
            if (open < 0) {
                return components;
            }
            // Counting depth lets braces inside a regex, as in {year:\d{4}}, stay part of the
            // body.
            final int close = closingBrace(blueprint, open);
            final String body = blueprint.substring(open + 1, close);
            position = close + 1;
            // The "=" and "$" prefixes are checked before ":", so {=a:b} attaches the static text
            // "a:b".
            waitingName = body.startsWith("=") || body.startsWith("$") || body.contains(":") ? null : body;
            if (waitingName == null) {
                components.add(new VariableComponent(variable(body)));
            }
        }
    }

    /**
     * The brace at open raises depth to 1, and the brace that brings it back to 0 closes the
     * variable. For "{y:\d{4}}" the depth goes 1, 2, 1, 0.
     */
    private static int closingBrace(final String blueprint, final int open) throws BlueprintParseError {
        int depth = 0;
        for (int position = open; position < blueprint.length(); position++) {
            if (blueprint.charAt(position) == '{') {
                depth++;
            } else if (blueprint.charAt(position) == '}' && --depth == 0) {
                return position;
            }
        }
        throw new BlueprintParseError(BlueprintParseErrorCode.UNCLOSED_VARIABLE);
    }

    private static Variable variable(final String body) throws BlueprintParseError {
        if (body.startsWith("=")) {
            return new StaticAttachVariable(body.substring(1));
        }
        if (body.startsWith("$")) {
            return new ContextMappedVariable(body.substring(1));
        }
        // Only the first colon splits the body, so the regex after it may itself contain colons;
        // an empty name before it yields a discarded variable.
        final int colon = body.indexOf(':');
        final Pattern pattern;
        try {
            pattern = Pattern.compile(body.substring(colon + 1));
        } catch (final PatternSyntaxException e) {
            throw new BlueprintParseError(BlueprintParseErrorCode.INVALID_REGEX);
        }
        final String name = body.substring(0, colon);
        return Utils.isNullOrEmpty(name)
                ? new DiscardedRegexMatchVariable(pattern)
                : new RegexMatchVariable(name, pattern);
    }

    /**
     * The variable of a {name} or {}, ended by the text collected after it or by the blueprint's end.
     */
    private static Variable terminated(final String name, final StringBuilder collected, final boolean atEnd)
            throws BlueprintParseError {
        // Collected text is empty when the next brace follows at once, as in {a}{b}, or when the
        // blueprint ends.
        if (collected.length() > 0) {
            return Utils.isNullOrEmpty(name)
                    ? new DiscardedExactMatchVariable(collected.toString())
                    : new ExactMatchVariable(name, collected.toString());
        }
        // Only a named variable may run to the end; "a{}" and any {name} directly followed by
        // another brace fail.
        if (atEnd && !Utils.isNullOrEmpty(name)) {
            return new LastVariable(name);
        }
        throw new BlueprintParseError(BlueprintParseErrorCode.VARIABLE_NOT_TERMINATED);
    }
}
