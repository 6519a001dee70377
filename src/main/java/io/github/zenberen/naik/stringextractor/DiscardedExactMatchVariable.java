/*
 * Immutable value holding only a match string, no variable name.
 */
package io.github.zenberen.naik.stringextractor;

import lombok.EqualsAndHashCode;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
final class DiscardedExactMatchVariable extends Variable {
    String matchString;

    @Override
    <T> T accept(VariableVisitor<T> visitor) {
        // The static type of this selects the DiscardedExactMatchVariable overload.
        return visitor.visit(this);
    }
}
