package io.github.zenberen.naik.stringextractor;

import java.util.Collections;
import java.util.Map;

/**
 * The interface that can extract data.
 */
public interface Extractor {

    /**
     * Extracts data from a string based on rules.
     *
     * @param source         The string from which extractions are required
     * @param rawContextData Any other data that has to be used in the rules
     * @return The extraction result
     */
    ExtractionResult extractFrom(final String source, final Map<String, String> rawContextData);

    /**
     * Extracts data from a string based on rules.
     *
     * @param source The string from which extractions are required
     * @return The extraction result
     */
    default ExtractionResult extractFrom(final String source) {
        // An empty map is passed instead of null, so implementations can read context data without
        // null checks. This map is immutable and must not be modified.
        return extractFrom(source, Collections.emptyMap());
    }
}
