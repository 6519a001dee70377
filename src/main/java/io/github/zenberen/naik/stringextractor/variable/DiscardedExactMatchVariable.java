package io.github.zenberen.naik.stringextractor.variable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The discarded variant of the exact match variable
 */
@Data
@EqualsAndHashCode(callSuper = true)
public final class DiscardedExactMatchVariable extends Variable {
    /**
     * Unlike ExactMatchVariable, there is no variable name to report a match under.
     */
    private final String matchString;

    @Override
    public <T> T accept(final VariableVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
