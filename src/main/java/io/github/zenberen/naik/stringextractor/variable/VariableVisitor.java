/*
 * Handlers for each variable kind; a subclass's accept calls the overload matching its own type,
 * chosen at compile time.
 */
package io.github.zenberen.naik.stringextractor.variable;

public interface VariableVisitor<T> {
    T visit(RegexMatchVariable variable);
    T visit(DiscardedRegexMatchVariable variable);
    T visit(LastVariable variable);

    T visit(ExactMatchVariable variable);
    T visit(DiscardedExactMatchVariable variable);

    T visit(ContextMappedVariable variable);

    T visit(StaticAttachVariable variable);
}
