/*
 * Blueprint component wrapping one Variable and tagged VARIABLE. Visitors receive it through
 * visit(VariableComponent) and can read the wrapped variable, which dispatches separately through
 * VariableVisitor.
 */
package io.github.zenberen.naik.stringextractor;

import io.github.zenberen.naik.stringextractor.variable.Variable;

import lombok.Getter;

/**
 * Represents a variable component/section in the blueprint
 */
class VariableComponent extends ParsedComponent {

    @Getter
    private final Variable variable;

    public VariableComponent(final Variable variable) {
        super(ParsedComponentType.VARIABLE);
        this.variable = variable;
    }

    @Override
    public <T> T accept(final ParsedComponentVisitor<T> visitor) {
        // Because this is typed as VariableComponent, the compiler selects
        // visit(VariableComponent).
        return visitor.visit(this);
    }
}
