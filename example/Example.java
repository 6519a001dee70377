/*
 * Runs a blueprint from the command line against a source string and prints either "error" or the
 * extracted string followed by the named extractions. Arguments after the first two become context
 * data. A blueprint that fails to parse prints the parse error's message instead.
 */
import java.util.HashMap;
import java.util.Map;

import io.github.zenberen.naik.stringextractor.BlueprintExtractor;
import io.github.zenberen.naik.stringextractor.BlueprintParseError;
import io.github.zenberen.naik.stringextractor.ExtractionResult;

/**
 * Usage: java -cp target/classes example/Example.java BLUEPRINT SOURCE [KEY=VALUE ...]
 */
public class Example {

    public static void main(final String[] args) {
        final Map<String, String> contextData = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            // The limit of 2 splits only at the first "=", so "a=b=c" gives key "a" and value
            // "b=c".
            final String[] pair = args[i].split("=", 2);
            contextData.put(pair[0], pair[1]);
        }
        try {
            final ExtractionResult result = new BlueprintExtractor(args[0]).extractFrom(args[1], contextData);
            System.out.println(result.isError() ? "error" : result.getExtractedString() + "\n" + result.getExtractions());
        } catch (final BlueprintParseError e) {
            System.out.println(e.getMessage());
        }
    }
}
