package io.github.zenberen.naik.stringextractor;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Why a blueprint could not be parsed, each with its message.
 */
@Getter
@RequiredArgsConstructor
public enum BlueprintParseErrorCode {
    EMPTY_BLUEPRINT("The blueprint is null or empty"),
    UNCLOSED_VARIABLE("A variable has no closing brace"),
    VARIABLE_NOT_TERMINATED("A variable is not followed by exact-match text"),
    INVALID_REGEX("A variable's regex does not compile");

    private final String errorMessage;
}
