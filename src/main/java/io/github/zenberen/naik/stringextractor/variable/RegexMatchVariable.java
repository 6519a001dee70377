package io.github.zenberen.naik.stringextractor.variable;

import java.util.regex.Pattern;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A variable whose value is what the pattern matches at the current position.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public final class RegexMatchVariable extends Variable {
    private final String variableName;
    private final Pattern pattern;

    @Override
    public <T> T accept(final VariableVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
