/*
 * Blueprint component holding literal characters, tagged EXACT_MATCH so callers can branch on its
 * type or dispatch through the visitor.
 */
package io.github.zenberen.naik.stringextractor;

import lombok.Getter;

/**
 * Represents an exact match component/section in the blueprint
 */
class ExactMatchComponent extends ParsedComponent {

    @Getter
    private final String characters;

    public ExactMatchComponent(final String characters) {
        super(ParsedComponentType.EXACT_MATCH);
        this.characters = characters;
    }

    @Override
    public <T> T accept(final ParsedComponentVisitor<T> visitor) {
        // Because this is typed as ExactMatchComponent, the compiler selects
        // visit(ExactMatchComponent).
        return visitor.visit(this);
    }
}
