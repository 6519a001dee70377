/*
 * Holds the pattern of a regex variable with an empty name, so Extraction matches and skips that
 * text without storing it.
 */
package io.github.zenberen.naik.stringextractor.variable;

import java.util.regex.Pattern;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The discarded variant of the regex match variable
 */
@Data
@EqualsAndHashCode(callSuper = true)
public final class DiscardedRegexMatchVariable extends Variable {
    private final Pattern pattern;

    @Override
    public <T> T accept(final VariableVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
