package io.github.zenberen.naik.stringextractor.variable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Gets the character sequence based on a context mapping.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public final class ContextMappedVariable extends Variable {
    private final String mappingString;

    @Override
    public <T> T accept(final VariableVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
