/*
 * Builder contract that reads bytes, optionally with a parse context.
 */
package common;

public interface MessageBuilder extends Cloneable, DefinitionProvider {
    Message getFormat();

    MessageBuilder read(byte[] bytes);

    MessageBuilder read(byte[] bytes, ParseContext context);
}
