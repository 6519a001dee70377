/*
 * Callback contract over five variable kinds, two from this package and three from its variable
 * subpackage.
 */
package io.github.zenberen.naik.stringextractor;

import io.github.zenberen.naik.stringextractor.variable.DiscardedRegexMatchVariable;
import io.github.zenberen.naik.stringextractor.variable.LastVariable;
import io.github.zenberen.naik.stringextractor.variable.RegexMatchVariable;

/**
 * Adding a variable kind needs a new overload here, which every implementation must then provide.
 */
public interface VariableVisitor<T> {
    T visit(RegexMatchVariable variable);
    T visit(DiscardedRegexMatchVariable variable);
    T visit(LastVariable variable);
    T visit(ExactMatchVariable variable);
    T visit(DiscardedExactMatchVariable variable);
}
