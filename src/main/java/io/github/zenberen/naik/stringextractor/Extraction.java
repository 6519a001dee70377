/*
 * Walks the parsed components over one source in order, advancing a shared position and building
 * an extracted string plus an ordered map of named values. Exact-match text must appear right at
 * the position. Variables consume up to a delimiter, a regex match or the source's end. Static and
 * context variables only append to the extracted string and leave the position unchanged. The
 * first visit answering false turns the whole run into an error, and source left after the last
 * component is ignored. Position and results are never reset, so each source needs its own
 * instance.
 */
package io.github.zenberen.naik.stringextractor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.github.zenberen.naik.stringextractor.variable.ContextMappedVariable;
import io.github.zenberen.naik.stringextractor.variable.DiscardedExactMatchVariable;
import io.github.zenberen.naik.stringextractor.variable.DiscardedRegexMatchVariable;
import io.github.zenberen.naik.stringextractor.variable.ExactMatchVariable;
import io.github.zenberen.naik.stringextractor.variable.LastVariable;
import io.github.zenberen.naik.stringextractor.variable.RegexMatchVariable;
import io.github.zenberen.naik.stringextractor.variable.StaticAttachVariable;
import io.github.zenberen.naik.stringextractor.variable.VariableVisitor;

import lombok.RequiredArgsConstructor;

/**
 * One run of the components over a source. Each visit consumes the source from the current
 * position and answers whether the source still fits.
 */
@RequiredArgsConstructor
class Extraction implements ParsedComponentVisitor<Boolean>, VariableVisitor<Boolean> {

    private final String source;
    private final Map<String, String> rawContextData;
    /**
     * Kept values and attached text, concatenated in component order.
     */
    private final StringBuilder extractedString = new StringBuilder();
    /**
     * Insertion order follows the blueprint; a repeated name replaces the value but keeps its
     * first slot.
     */
    private final Map<String, Object> extractions = new LinkedHashMap<>();
    private int position;

    public ExtractionResult run(final List<ParsedComponent> components) {
        for (final ParsedComponent component : components) {
            if (!component.accept(this)) {
                return ExtractionResult.error();
            }
        }
        return ExtractionResult.builder()
                .extractedString(extractedString.toString())
                .extractions(extractions)
                .build();
    }

    @Override
    public Boolean visit(final ExactMatchComponent component) {
        // The offset form matches only at the current position, not anywhere later in the source.
        if (!source.startsWith(component.getCharacters(), position)) {
            return false;
        }
        position += component.getCharacters().length();
        return true;
    }

    @Override
    public Boolean visit(final VariableComponent component) {
        return component.getVariable().accept(this);
    }

    @Override
    public Boolean visit(final RegexMatchVariable variable) {
        return matchRegex(variable.getVariableName(), variable.getPattern());
    }

    @Override
    public Boolean visit(final DiscardedRegexMatchVariable variable) {
        return matchRegex(null, variable.getPattern());
    }

    @Override
    public Boolean visit(final LastVariable variable) {
        // Takes everything left, possibly an empty string, so this never fails.
        return consume(variable.getVariableName(), source.length());
    }

    @Override
    public Boolean visit(final ExactMatchVariable variable) {
        return matchUntil(variable.getVariableName(), variable.getMatchString());
    }

    @Override
    public Boolean visit(final DiscardedExactMatchVariable variable) {
        return matchUntil(null, variable.getMatchString());
    }

    @Override
    public Boolean visit(final ContextMappedVariable variable) {
        // A key absent from the context data makes the run fail.
        final String value = rawContextData.get(variable.getMappingString());
        if (value == null) {
            return false;
        }
        extractedString.append(value);
        return true;
    }

    @Override
    public Boolean visit(final StaticAttachVariable variable) {
        extractedString.append(variable.getStaticAttachString());
        return true;
    }

    private boolean matchRegex(final String variableName, final Pattern pattern) {
        // The region together with lookingAt anchors the match at the position instead of
        // searching ahead. "x2026" fails \d{4} for this reason. end() is an index into the whole
        // source.
        final Matcher matcher = pattern.matcher(source).region(position, source.length());
        return matcher.lookingAt() && consume(variableName, matcher.end());
    }

    private boolean matchUntil(final String variableName, final String matchString) {
        // The first occurrence wins, so the value is the shortest text before the delimiter. In
        // "Name: Ada, Age: 36" at position 6, ", Age: " is found at 9, giving "Ada".
        final int end = source.indexOf(matchString, position);
        return end >= 0 && consume(variableName, end);
    }

    /**
     * Consumes the source up to end as the variable's value; a null name discards it.
     */
    private boolean consume(final String variableName, final int end) {
        // Returning true lets callers chain this after their own check with &&.
        if (variableName != null) {
            final String value = source.substring(position, end);
            extractions.put(variableName, value);
            extractedString.append(value);
        }
        position = end;
        return true;
    }
}
