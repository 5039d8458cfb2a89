package o;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Converts a text into a URI; with a regular expression, the text must match it first.
 */
public final class getPaddingEdge implements setExtractIban.Converter<URI> {
    public static final getPaddingEdge write = new getPaddingEdge();

    private getPaddingEdge() {
    }

    @Override
    public URI convert(String text, String pattern) {
        if (pattern != null && !text.matches(pattern)) {
            throw new IllegalArgumentException("URI does not match " + pattern + ": " + text);
        }
        try {
            return new URI(text);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Not a URI: " + text, e);
        }
    }
}
