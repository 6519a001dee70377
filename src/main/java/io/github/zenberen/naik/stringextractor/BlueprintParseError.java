/*
 * Checked exception for blueprint parse failures, carrying its error code and using the code's
 * message as the exception message.
 */
package io.github.zenberen.naik.stringextractor;

import lombok.Getter;

public class BlueprintParseError extends Exception {

    @Getter
    private final BlueprintParseErrorCode blueprintParseErrorCode;

    public BlueprintParseError(final BlueprintParseErrorCode blueprintParseErrorCode) {
        // Calling getErrorMessage here means a null code throws NullPointerException before the
        // field is set.
        super(blueprintParseErrorCode.getErrorMessage());
        this.blueprintParseErrorCode = blueprintParseErrorCode;
    }
}
