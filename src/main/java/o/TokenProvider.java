/*
 * Declares a provider that yields a token with its name and value, finds placeholders and string
 * positions, and creates AustraliaBillerParserTemplate instances from strings or builds them from
 * existing ones.
 */
package o;

public interface TokenProvider<TOKEN_IMPL> {
    PlaceholderText findPlaceholder(String str);

    void reset();

    AustraliaBillerParserTemplate createTemplate(String str);

    TOKEN_IMPL getToken();

    String getValue();

    int indexOf(String str);

    String getName();

    AustraliaBillerParserTemplate updateTemplate(AustraliaBillerParserTemplate australiaBillerParserTemplate, String str);

    AustraliaBillerParserTemplate extendTemplate(AustraliaBillerParserTemplate australiaBillerParserTemplate, String str);
}
