/*
 * Double-dispatch target; each component's accept calls its own overload.
 */
package io.github.zenberen.naik.stringextractor;

public interface ParsedComponentVisitor<T> {
    T visit(ExactMatchComponent component);
    T visit(VariableComponent component);
}
