package io.github.zenberen.naik.stringextractor.variable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A variable that looks for a given string and returns the characters till that string.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public final class ExactMatchVariable extends Variable {
    /**
     * Name under which the characters before matchString are reported. Both fields are required
     * constructor arguments.
     */
    private final String variableName;
    private final String matchString;  // terminate at

    @Override
    public <T> T accept(final VariableVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
