/*
 * Encodes a run of message characters as a byte-mode block. It copies characters until
 * ModeSelector.lookAhead returns a mode other than 5, then fills a length prefix when more message
 * follows or the symbol has spare room. Each byte is then appended to the codewords after a
 * position-dependent offset. It advances context.position and may set context.nextMode to hand
 * control to another mode.
 */
package o;

public final class MessageEncoder implements SymbolEncoder {
    @Override
    public final void encode(EncodingContext context) {
        StringBuilder stringBuilder = new StringBuilder();
        // Placeholder for the length field
        stringBuilder.append('\0');
        while (context.position < context.message.length() - context.skipAtEnd) {
            stringBuilder.append(context.message.charAt(context.position));
            context.position++;
            // After each copied character, the lookahead decides whether to stay in this mode (5)
            // or switch.
            int read = ModeSelector.lookAhead(context.message, context.position, 5);
            if (read != 5) {
                context.nextMode = read;
                break;
            }
        }
        int dataCount = stringBuilder.length() - 1;
        // Counts the data bytes, the existing codewords and one length byte; for example, 10 bytes
        // after 20 codewords gives 31.
        int currentSize = dataCount + context.codewords.length() + 1;
        context.updateSymbolInfo(currentSize);
        boolean hasSpareCapacity = false;
        if (context.symbolInfo.dataCapacity - currentSize > 0) {
            hasSpareCapacity = true;
        }
        // If neither condition holds, the leading 0 placeholder is kept as the length field.
        if (context.position < context.message.length() - context.skipAtEnd || hasSpareCapacity) {
            if (dataCount <= 249) {
                stringBuilder.setCharAt(0, (char) dataCount);
            } else if (dataCount <= 249 || dataCount > 1555) {
                stringBuilder = new StringBuilder("Message length not in valid ranges: ");
                stringBuilder.append(dataCount);
                throw new IllegalStateException(stringBuilder.toString());
            } else {
                // Two-byte length form; for example, 300 gives 300/250+249 = 250, then 300%250 =
                // 50.
                stringBuilder.setCharAt(0, (char) ((dataCount / 250) + 249));
                stringBuilder.insert(1, (char) (dataCount % 250));
            }
        }
        int length = stringBuilder.length();
        for (int i = 0; i < length; i++) {
            // Randomize each byte depending on its codeword position
            int value = stringBuilder.charAt(i) + ((((context.codewords.length() + 1) * 149) % 255) + 1);
            int randomized;
            // Wraps sums above 255 back into byte range; for example, 300 becomes 44.
            if (value > 255) {
                randomized = value - 256;
            } else {
                randomized = value;
            }
            context.codewords.append((char) randomized);
        }
    }
}
