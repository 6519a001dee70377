/*
 * Base for blueprint components; it stores the type tag, and each subclass routes visitors to its
 * own overload.
 */
package io.github.zenberen.naik.stringextractor;

import lombok.Getter;

abstract class ParsedComponent {

    @Getter
    private final ParsedComponentType type;

    protected ParsedComponent(final ParsedComponentType type) {
        this.type = type;
    }

    public abstract <T> T accept(final ParsedComponentVisitor<T> visitor);
}
