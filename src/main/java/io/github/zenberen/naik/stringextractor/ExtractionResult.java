/*
 * Immutable extraction outcome built through the Lombok builder; every failure shares one cached
 * result.
 */
package io.github.zenberen.naik.stringextractor;

import java.util.Map;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class ExtractionResult {
    String extractedString;
    Map<String, Object> extractions;
    boolean error;

    /**
     * Only error is set, so extractedString and extractions stay null; error() returns this same
     * object on every call.
     */
    private static final ExtractionResult ERROR_RESULT = ExtractionResult.builder().error(true).build();

    public static ExtractionResult error() {
        return ERROR_RESULT;
    }
}
