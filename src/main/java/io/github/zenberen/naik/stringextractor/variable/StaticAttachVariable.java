/*
 * Variable holding a fixed string; Lombok @Data generates its constructor and getter, and equality
 * also calls Variable's equals.
 */
package io.github.zenberen.naik.stringextractor.variable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Statically put this data in the output.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public final class StaticAttachVariable extends Variable {
    private final String staticAttachString;

    @Override
    public <T> T accept(final VariableVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
