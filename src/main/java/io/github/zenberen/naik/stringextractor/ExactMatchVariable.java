/*
 * Immutable value pairing a variable name with the string it must match.
 */
package io.github.zenberen.naik.stringextractor;

import lombok.EqualsAndHashCode;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
final class ExactMatchVariable extends Variable {

    String variableName;
    String matchString;

    @Override
    <T> T accept(final VariableVisitor<T> visitor) {
        // Double dispatch reaches the ExactMatchVariable overload without casts.
        return visitor.visit(this);
    }
}
