/*
 * Parser that builds its node by passing a one-character 'T' node to the wrapped parser's reader.
 */
package o;

public final class DelegatingParser extends EmailParser {
    private EmailParser parser;

    public DelegatingParser(EmailParser parser) {
        super((byte) 0);
        this.parser = parser;
    }

    @Override
    public final TextNode createNode() {
        TextNode node = TextNode.of(new char[]{'T'});
        TextNode result = this.parser.getReader().parse(node, true);
        // Releases the input node's buffer only after parse has returned its result.
        node.buffer.release();
        return result;
    }
}
