/*
 * Holds one piece of content as optional attributes, cleaned text, a cleaned type string, bytes
 * and an input stream, and derives whatever is not given when it is built. Text wins over raw
 * bytes: when the cleaned text has text, the bytes are produced from that text and the byte array
 * argument is dropped. The stream is filled in last, so it always exists after construction, and a
 * flag records whether it was only a placeholder. isEmpty and isConsumable read these fields, and
 * both return false whenever any attributes are present.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

final class Content {
    static final Content EMPTY = new Content(Bytes.EMPTY, null);
    boolean streamAccepted;
    final AttributeMap attributes;
    final CharSequence text;
    final String type;
    final byte[] bytes;
    final InputStream stream;
    private final boolean streamEmpty;

    Content(CharSequence charSequence, String str) {
        this(null, charSequence, null, null, str);
    }

    Content(byte[] bArr, String str) {
        this(null, null, bArr, null, str);
    }

    Content(AttributeMap attributeMap, CharSequence charSequence, byte[] bArr, InputStream inputStream, String str) {
        this.attributes = attributeMap;
        this.text = StringHelper.cleanText(charSequence);
        this.type = StringHelper.clean(str);
        byte[] normalizedBytes = Bytes.normalize(bArr);
        // When the text has text, bytes come from it and any given byte array is ignored, so a
        // text-only Content still reads through bytes and stream.
        this.bytes = StringHelper.hasText(this.text) ? StringHelper.toBytes(this.text) : normalizedBytes;
        // Without a given stream, non-empty bytes become the stream's source, so a caller reading
        // the stream sees the same data as the bytes.
        if (inputStream == null && !Bytes.isEmpty(this.bytes)) {
            inputStream = new ByteArrayInputStream(this.bytes);
        }
        // Recorded before the empty placeholder is substituted, so isEmpty can tell a
        // caller-supplied or byte-backed stream from the placeholder.
        this.streamEmpty = inputStream == null;
        if (this.streamEmpty) {
            byte[] bArr2 = Bytes.EMPTY;
            inputStream = new ByteArrayInputStream(bArr2);
        }
        this.stream = inputStream;
    }

    private boolean hasAttributes() {
        Map<?, ?> map = this.attributes;
        return !(map == null || map.size() == 0);
    }

    final boolean isConsumable() {
        // A stream on its own counts only after streamAccepted has been set from outside; text or
        // non-empty bytes count at once.
        return !hasAttributes() && (StringHelper.hasText(this.text) || !Bytes.isEmpty(this.bytes) || (this.stream != null && this.streamAccepted));
    }

    final boolean isEmpty() {
        return !hasAttributes() && !StringHelper.hasText(this.text) && Bytes.isEmpty(this.bytes) && this.streamEmpty;
    }
}
