/*
 * Abstract base whose subclasses hand themselves to a VariableVisitor, which returns any result
 * type.
 */
package io.github.zenberen.naik.stringextractor;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode
@NoArgsConstructor
abstract class Variable {
    abstract <T> T accept(VariableVisitor<T> visitor);
}
