package io.github.zenberen.naik.stringextractor;

import java.util.List;
import java.util.Map;

/**
 * An Extractor that reads the source through a blueprint of exact-match text and variables.
 */
public class BlueprintExtractor implements Extractor {

    private final List<ParsedComponent> components;

    public BlueprintExtractor(final String blueprint) throws BlueprintParseError {
        this.components = BlueprintParser.parse(blueprint);
    }

    @Override
    public ExtractionResult extractFrom(final String source, final Map<String, String> rawContextData) {
        return new Extraction(source, rawContextData).run(components);
    }
}
