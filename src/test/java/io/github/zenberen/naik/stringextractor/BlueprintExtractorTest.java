/*
 * Checks BlueprintExtractor end to end: delimiter and to-end variables, anchored regex variables,
 * discarded values, static and context text, value equality of variables, and the error code for
 * each malformed blueprint. Results are compared through the extracted string and the map's string
 * form.
 */
package io.github.zenberen.naik.stringextractor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import io.github.zenberen.naik.stringextractor.variable.ExactMatchVariable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BlueprintExtractorTest {

    private static void assertExtracts(final ExtractionResult result, final String extractedString,
                                       final String extractions) {
        assertEquals(extractedString, result.getExtractedString());
        // Comparing the map's string form makes the order of names part of the assertion.
        assertEquals(extractions, String.valueOf(result.getExtractions()));
    }

    @Test
    void namedValuesToDelimiterAndToEnd() throws BlueprintParseError {
        final Extractor extractor = new BlueprintExtractor("Name: {name}, Age: {age}");
        assertExtracts(extractor.extractFrom("Name: Ada, Age: 36"), "Ada36", "{name=Ada, age=36}");
        // With "; " in place of ", " the ", Age: " delimiter is never found.
        assertTrue(extractor.extractFrom("Name: Ada; Age: 36").isError());
        assertTrue(extractor.extractFrom("Nom: Ada, Age: 36").isError());
    }

    @Test
    void regexMatchesAtThePosition() throws BlueprintParseError {
        final Extractor extractor = new BlueprintExtractor("{year:\\d{4}}-{month:\\d\\d}");
        // The "-" is exact text and so is left out of "202612", and the trailing "-18" is ignored.
        assertExtracts(extractor.extractFrom("2026-12-18"), "202612", "{year=2026, month=12}");
        // "26-" fails \d{4} at position 0.
        assertTrue(extractor.extractFrom("26-12-18").isError());
        assertTrue(extractor.extractFrom("x2026-12").isError());
        // A } outside a variable is text, and the source left after the last component is ignored
        assertExtracts(new BlueprintExtractor("{n:\\d+}}").extractFrom("12}rest"), "12", "{n=12}");
    }

    @Test
    void discardedValuesAreDropped() throws BlueprintParseError {
        // The {} before ": " skips "ERROR" without recording it.
        assertExtracts(new BlueprintExtractor("{}: {msg}").extractFrom("ERROR: disk full"), "disk full",
                "{msg=disk full}");
        assertExtracts(new BlueprintExtractor("{:\\d+} {word}").extractFrom("123 abc"), "abc", "{word=abc}");
    }

    @Test
    void staticAndContextData() throws BlueprintParseError {
        final Extractor extractor = new BlueprintExtractor("{$greeting}{=, }Hello {name}!");
        // "Hi" and ", " are appended before any source is read, so the position is still 0 when
        // "Hello " is matched.
        assertExtracts(extractor.extractFrom("Hello Ada!", Map.of("greeting", "Hi")), "Hi, Ada", "{name=Ada}");
        // Without context data the greeting lookup finds nothing and the run fails.
        assertTrue(extractor.extractFrom("Hello Ada!").isError());
    }

    @Test
    void variablesWithEqualValuesAreEqual() {
        // Lombok's generated equals compares the fields.
        assertEquals(new ExactMatchVariable("n", ";"), new ExactMatchVariable("n", ";"));
        final Variable discarded = new DiscardedExactMatchVariable(";");
        assertEquals(discarded.hashCode(), new DiscardedExactMatchVariable(";").hashCode());
        assertEquals(discarded, new DiscardedExactMatchVariable(";"));
    }

    /**
     * An empty CSV column becomes null. {a}{b} has no text between its variables, an unnamed
     * variable cannot run to the end, and "(" is an unclosed regex group.
     */
    @ParameterizedTest
    @CsvSource({", EMPTY_BLUEPRINT", "a{b, UNCLOSED_VARIABLE", "{a}{b}, VARIABLE_NOT_TERMINATED",
            "a{}, VARIABLE_NOT_TERMINATED", "{a:(}, INVALID_REGEX"})
    void parseErrors(final String blueprint, final BlueprintParseErrorCode code) {
        assertEquals(code, assertThrows(BlueprintParseError.class, () -> new BlueprintExtractor(blueprint))
                .getBlueprintParseErrorCode());
    }
}
