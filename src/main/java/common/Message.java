/*
 * Message contract covering style, priority, related builder and serialization.
 */
package common;

public interface Message extends DefinitionProvider {
    ContentStyle getContentStyle();

    int getPriority();

    MessageBuilder getRelated();

    void write(MessageOutput output);
}
