package io.github.zenberen.naik.stringextractor.variable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A variable that takes the rest of the source.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public final class LastVariable extends Variable {
    private final String variableName;

    @Override
    public <T> T accept(final VariableVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
