/*
 * Tags that ExactMatchComponent and VariableComponent pass to their base constructor.
 */
package io.github.zenberen.naik.stringextractor;

enum ParsedComponentType {
    EXACT_MATCH,
    VARIABLE
}
