/*
 * Fluent builder: verifyWith takes a PublicKey and returns a builder, and build yields a
 * TokenParser.
 */
package o;

import java.security.PublicKey;

public interface TokenParserBuilder extends ObjectBuilder<TokenParser> {
    TokenParser build();

    TokenParserBuilder verifyWith(PublicKey publicKey);
}
