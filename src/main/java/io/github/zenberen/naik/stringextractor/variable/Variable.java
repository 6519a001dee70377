/*
 * Root of the variable hierarchy; subclasses implement accept to call their own VariableVisitor
 * overload.
 */
package io.github.zenberen.naik.stringextractor.variable;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Represents a variable
 */
@EqualsAndHashCode
@NoArgsConstructor
public abstract class Variable {
    public abstract <T> T accept(final VariableVisitor<T> visitor);
}
