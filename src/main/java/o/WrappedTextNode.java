/*
 * Builds text by having the wrapped node's child append onto a one-character buffer that holds
 * 'C'.
 */
package o;

public final class WrappedTextNode extends TextNode {
    private TextNode parser;

    @Override
    public final TextBuffer build() {
        TextBuffer drawTemplate = TextBuffer.of(new char[]{'C'});
        TextBuffer drawLayers = this.parser.getChild().appendTo(drawTemplate, true);
        // The template's pool is recycled only after appending, and callers get the buffer that
        // appendTo returned.
        drawTemplate.pool.recycle();
        return drawLayers;
    }

    public WrappedTextNode(TextNode owner) {
        super((byte) 0);
        this.parser = owner;
    }
}
