/*
 * Reads JSON from a byte stream token by token, for callers that already know the shape of the
 * document they expect. Every read goes through readByte, which first serves bytes pushed back by
 * the peeking methods (isArrayEnd, isObjectEnd, readNull, nextIsQuote, matchName) and then serves
 * a 16384-byte block buffer filled from the input. The caller drives the structure: beginObject or
 * beginArray, then a key reader (readName, expectName or matchName), then a value reader. Each
 * value reader also consumes a following ',' and pushes back a '}' or ']' so the end checks can
 * see it. Strings are built in a CachingStringBuilder, and Calendar values go through one shared
 * date formatter. The static helpers test for CACHE_PREFIX and turn the text after it into a File.
 */
package app;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonStreamReader {
    /**
     * Marker made of a NUL character, the package name and "stringcache_"; startsWithPrefix tests
     * text for it and toFile strips exactly its length to get a path.
     */
    static final String CACHE_PREFIX =  new StringBuilder("\0").append(AppConfig.PACKAGE_NAME).append("stringcache_").toString();
    /**
     * Parses Calendar values. readValue resets its time zone before every parse, so it carries
     * state from one call to the next and belongs to this reader alone.
     */
    private SimpleDateFormat dateFormat;
    private ValueParser parser;
    private boolean fresh;
    private InputStream input;
    private long count;
    private Context context;
    private ByteBuffer stringBuffer;
    /**
     * Start of the unread pushed-back bytes in pushback, where 1024 means none are pending. Bytes
     * pushback[pushbackIndex..1023] are served in ascending order before any stream byte. Pushing
     * moves the index down, so at most 1024 bytes can be pending at once.
     */
    private int pushbackIndex;
    private byte[] pushback;
    /**
     * Block read from the input. Bytes buffer[bufferPos..bufferLimit-1] are still unread.
     */
    private byte[] buffer;
    private int bufferPos;
    /**
     * Byte count from the last read into buffer: -1 before the first read and after end of stream.
     */
    private int bufferLimit;
    private long lastMark;
    private boolean closed;

    /**
     * Starts with an empty pushback area and both buffer positions at -1. Because bufferPos >=
     * bufferLimit from the start, the first readByte reads from the input at once.
     */
    private JsonStreamReader(Context context, InputStream input, ValueParser parser) {
        this.dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
        this.fresh = true;
        this.stringBuffer = ByteBuffer.allocate(1024);
        this.lastMark = -1L;
        this.count = 0L;
        this.closed = false;
        this.input = input;
        this.parser = null;
        this.context = context;
        this.fresh = true;
        this.pushbackIndex = 1024;
        this.pushback = new byte[1024];
        this.buffer = new byte[16384]; //0x4000
        this.bufferPos = -1;
        this.bufferLimit = -1;
        boolean debug = AppConfig.debugFlag;
    }

    public JsonStreamReader(InputStream input) {
        this(null, input, (ValueParser) null);
    }

    public JsonStreamReader(Context context, InputStream input) {
        this(context, input, (ValueParser) null);
    }

    /**
     * Returns the next byte, or null at end of stream instead of throwing. Any exception from the
     * stream is wrapped in a JsonReaderException.
     */
    private Byte readByte() throws JsonReaderException {
        byte result;
        try {
            // pushed-back bytes are served before the stream
            int index = this.pushbackIndex;
            if (index < 1024) {
                result = this.pushback[index];
                this.pushbackIndex = index + 1;
            } else {
                // Refills only when the block is used up. InputStream.read(byte[]) blocks until it
                // delivers at least one byte or returns -1, so a refilled block is never empty.
                if (this.bufferPos >= this.bufferLimit) {
                    this.bufferLimit = this.input.read(this.buffer);
                    // End of stream. bufferPos keeps its old value, so bufferPos >= -1 still holds
                    // and the next call asks the stream again instead of reading stale bytes.
                    if (this.bufferLimit == -1) {
                        return null;
                    }
                    this.bufferPos = 0;
                    boolean debug = AppConfig.debugFlag;
                }
                byte[] data = this.buffer;
                int pos = this.bufferPos;
                this.bufferPos = pos + 1;
                result = data[pos];
                boolean debug = AppConfig.debugFlag;
            }
        } catch (Exception e) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Error while reading byte from stream", e);
        }
        return result;
    }

    /**
     * Puts one byte in front of all pending bytes, so it is the very next byte read. With 1024
     * bytes already pending it throws instead.
     */
    private void pushBack(byte back) throws JsonReaderException {
        if (this.pushbackIndex > 0) {
            int i = this.pushbackIndex - 1;
            this.pushbackIndex = i;
            this.pushback[i] = back;
            return;
        }
        boolean debug = AppConfig.debugFlag;
        throw new JsonReaderException("No more space in pushback buffer.");
    }

    /**
     * Copies the array as a block just below the pending bytes, so back[0] is read first and older
     * pending bytes follow. Example: with "x" pending, pushing back "null" makes the next five
     * reads n, u, l, l, x.
     */
    private void pushBackBytes(byte[] back) throws JsonReaderException {
        try {
            if (this.pushbackIndex - back.length >= 0) {
                System.arraycopy(back, 0, this.pushback, this.pushbackIndex - back.length, back.length);
                this.pushbackIndex -= back.length;
                return;
            }
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("No more space in pushback buffer.");
        } catch (Exception e) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Error while pushing back bytes to stream", e);
        }
    }

    /**
     * Consumes optional whitespace and then the opening '{' of an object.
     */
    public final void beginObject() throws JsonReaderException {
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        // Any other byte fails here, and so does end of stream.
        if (b == null || b.byteValue() != 123) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Error while reading JSON string value. Expecting {");
        }
    }

    /**
     * Skips the rest of an object whose '{' was already read. The depth i starts at 1, each '{'
     * adds one and each '}' takes one away, and the loop stops at depth 0. End of stream at any
     * point returns without error. Example: the remaining input "a":{"b":"}"}}, goes to depth 2 at
     * the inner '{'. The string "}" is not counted, and the two closing braces bring the depth to
     * 0. The trailing ',' is then consumed.
     */
    public final void skipObject() throws JsonReaderException {
        Byte b;
        Byte next = null;
        Byte last = null;
        int i = 1;
        while (i > 0) {
            do {
                b = readByte();
                if (b == null) {
                    break;
                }
            } while (b.byteValue() <= 32);
            if (b == null) {
                return;
            }
            byte byteValue = b.byteValue();
            // A quote opens a string. Braces inside a string must not change the depth, so the
            // inner loop runs to the closing quote.
            if (byteValue != 34) {
                if (byteValue != 123) {
                    if (byteValue == 125) {
                        i--;
                    }
                } else {
                    i++;
                }
                last = b;
            } else {
                int inString = 1;
                while (inString != 0) {
                    do {
                        next = readByte();
                        if (next == null) {
                            break;
                        }
                    } while (next.byteValue() <= 32);
                    if (next == null) {
                        return;
                    }
                    byte nextValue = next.byteValue();
                    if (nextValue != 34) {
                        // After a backslash the next byte is consumed without being examined, so
                        // an escaped quote does not end the string.
                        if (nextValue == 92) {
                            do {
                                next = readByte();
                                if (next == null) {
                                    break;
                                }
                            } while (next.byteValue() <= 32);
                        }
                    } else {
                        inString = 0;
                    }
                }
                last = next;
            }
        }
        if (last.byteValue() != 125) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Error while reading JSON string value. Expecting }");
        }
        // After the object, a ',' is consumed. A ']' or '}' is pushed back so the enclosing
        // isArrayEnd or isObjectEnd can see it. Any other byte is an error.
        do {
            last = readByte();
            if (last == null) {
                break;
            }
        } while (last.byteValue() <= 32);
        if (last == null) {
            return;
        }
        if (last.byteValue() == 44 || last.byteValue() == 93 || last.byteValue() == 125) {
            if (last.byteValue() == 93 || last.byteValue() == 125) {
                pushBack(last.byteValue());
                return;
            }
            return;
        }
        boolean debug = AppConfig.debugFlag;
        throw new JsonReaderException("Error while reading JSON string value. Expecting ',', ']', or '}'");
    }

    /**
     * Looks at the next non-whitespace byte without consuming it; the byte is always pushed back,
     * so repeated calls give the same answer. End of stream raises an error.
     */
    public final Boolean isObjectEnd() throws JsonReaderException {
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b == null) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Error while looking for JSON array end tag. No data available");
        }
        pushBack(b.byteValue());
        if (b.byteValue() == 125) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Consumes optional whitespace and then the opening '[' of an array. Anything else, including
     * end of stream, fails.
     */
    public final void beginArray() throws JsonReaderException {
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b == null || b.byteValue() != 91) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Error while reading JSON array value. Expecting [");
        }
    }

    /**
     * Looks at the next non-whitespace byte without consuming it, in the same way as isObjectEnd.
     * readList calls it before each element to decide whether the array is done.
     */
    public final Boolean isArrayEnd() throws JsonReaderException {
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b == null) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Error while looking for JSON array end tag. No data available");
        }
        pushBack(b.byteValue());
        if (b.byteValue() == 93) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Consumes the closing ']' and then the separator after the array in its parent. A ',' is
     * consumed, and a ']' or '}' is pushed back for the parent's end check.
     */
    public final void endArray() throws JsonReaderException {
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b.byteValue() != 93) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Error while reading JSON array value. Expecting ]");
        }
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b == null) {
            return;
        }
        if (b.byteValue() == 44 || b.byteValue() == 93 || b.byteValue() == 125) {
            if (b.byteValue() == 93 || b.byteValue() == 125) {
                pushBack(b.byteValue());
                return;
            }
            return;
        }
        boolean debug = AppConfig.debugFlag;
        throw new JsonReaderException("Error while reading JSON string value. Expecting ',', ']', or '}'");
    }

    /**
     * Reads one quoted string after optional whitespace and returns its decoded text without the
     * quotes. Callers handle the separator that follows.
     */
    private String readString() throws JsonReaderException {
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b == null || b.byteValue() != 34) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException(new StringBuilder("Error while reading JSON string value. Expecting '\"' character but found: ").append(b).toString());
        }
        // The builder gets this reader's context and fresh flag.
        CachingStringBuilder result = new CachingStringBuilder(this.context, this.fresh);
        // states: 1 plain characters, 2 after a backslash, 3 closing quote reached
        int i = 1;
        while (i != 3) {
            Byte next = readByte();
            if (next == null) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Error while reading JSON string value.");
            } else if (i == 1) {
                if (next.byteValue() < 0) {
                    // bytes of a multi-byte character are collected and decoded together
                    if (!this.stringBuffer.hasRemaining()) {
                        // Doubles the capacity when full, e.g. 1024 to 2048. flip turns the old
                        // buffer to reading mode so put copies exactly the bytes written so far.
                        ByteBuffer larger = ByteBuffer.allocate(this.stringBuffer.capacity() * 2);
                        ((Buffer) this.stringBuffer).flip();
                        larger.put(this.stringBuffer);
                        this.stringBuffer = larger;
                    }
                    this.stringBuffer.put(next.byteValue());
                } else {
                    // A pending run of high bytes is decoded as one piece with the platform
                    // default charset when the next ASCII byte arrives. The closing quote is
                    // ASCII, so every run is flushed before the string ends. clear leaves the
                    // buffer, which keeps its larger capacity, empty for the next string.
                    if (this.stringBuffer.position() != 0) {
                        byte[] bytes = new byte[this.stringBuffer.position()];
                        System.arraycopy(this.stringBuffer.array(), 0, bytes, 0, bytes.length);
                        result.appendString(new String(bytes));
                        ((Buffer) this.stringBuffer).clear();
                    }
                    if (next.byteValue() != 92) {
                        if (next.byteValue() != 34) {
                            // A byte below 0x80 maps directly to the same char value.
                            result.appendChar((char) next.byteValue());
                        } else {
                            i = 3;
                        }
                    } else {
                        i = 2;
                    }
                }
            } else if (i == 2) {
                // Maps the character after a backslash to the character it stands for, then
                // returns to state 1.
                if (next.byteValue() == 92) {
                    result.appendString("\\");
                    i = 1;
                } else if (next.byteValue() == 34) {
                    result.appendString("\"");
                    i = 1;
                } else if (next.byteValue() == 47) {
                    result.appendString("/");
                    i = 1;
                } else if (next.byteValue() == 98) {
                    result.appendString("\b");
                    i = 1;
                } else if (next.byteValue() == 102) {
                    result.appendString("\f");
                    i = 1;
                } else if (next.byteValue() == 110) {
                    result.appendString("\n");
                    i = 1;
                } else if (next.byteValue() == 114) {
                    result.appendString("\r");
                    i = 1;
                } else if (next.byteValue() == 116) {
                    result.appendString("\t");
                    i = 1;
                } else if (next.byteValue() == 117) {
                    int k = 0;
                    while (k < 4) {
                        Byte hex = readByte();
                        if (hex == null) {
                            boolean debug = AppConfig.debugFlag;
                            throw new JsonReaderException("Error while reading hex value within string constant.");
                        }
                        result.appendChar((char) hex.byteValue());
                        k++;
                    }
                    i = 1;
                }
            }
        }
        return result.toString();
    }

    /**
     * Reads an unquoted number and returns its text without converting it. The first
     * non-whitespace byte must be '-' or a digit. Example: "12.5e3," goes '1' to state 3, '2'
     * stays in 3, '.' to 4, '5' stays in 4, 'e' to 5 and '3' to 7. The ',' then ends it, and
     * "12.5e3" is returned with the ',' pushed back.
     */
    private String readNumber() throws JsonReaderException {
        StringBuilder sb = new StringBuilder();
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b.byteValue() == 45 || b.byteValue() == 48 || (b.byteValue() >= 48 && b.byteValue() <= 57)) {
            // states: 1 after leading zero, 2 after minus, 3 integer digits, 4 fraction digits,
            // 5 after exponent mark, 6 after exponent sign, 7 exponent digits, -1 invalid
            int i = b.byteValue() == 48 ? 1 : b.byteValue() == 48 ? 2 : 3;
            sb.append((char) b.byteValue());
            while (true) {
                Byte next = readByte();
                if (next == null) {
                    boolean debug = AppConfig.debugFlag;
                    throw new JsonReaderException("Error while reading JSON number value.");
                } else if (next.byteValue() == 44 || next.byteValue() == 41 || next.byteValue() == 93 || next.byteValue() == 44 || next.byteValue() == 9 || next.byteValue() == 13 || next.byteValue() == 10 || next.byteValue() == 32 || next.byteValue() == 125 || next.byteValue() == 93) {
                    if (i == 1 || i == 3 || i == 4 || i == 7) {
                        // Only structural bytes are pushed back, so the caller can consume the ','
                        // or its end check can see the bracket. Whitespace and ')' are dropped.
                        if (next.byteValue() == 125 || next.byteValue() == 93 || next.byteValue() == 44) {
                            pushBack(next.byteValue());
                        }
                        return sb.toString();
                    }
                    boolean debug = AppConfig.debugFlag;
                    throw new JsonReaderException("Error while reading JSON number value.");
                } else {
                    switch (i) {
                        // State -1 was set by an unexpected byte on the previous pass. The error
                        // is raised when the byte after it arrives, whether that byte is an ending
                        // byte or not.
                        case -1:
                            boolean debug = AppConfig.debugFlag;
                            throw new JsonReaderException("Error while reading JSON number value.");
                        case 1:
                            if (next.byteValue() != 46) {
                                if (next.byteValue() == 101 || next.byteValue() == 69) {
                                    sb.append((char) next.byteValue());
                                    i = 5;
                                    break;
                                } else if (next.byteValue() != 44 && next.byteValue() != 93 && next.byteValue() != 125) {
                                    i = -1;
                                    break;
                                } else {
                                    pushBack(next.byteValue());
                                    return sb.toString();
                                }
                            } else {
                                sb.append((char) next.byteValue());
                                i = 4;
                                break;
                            }
                        case 2:
                            if (next.byteValue() >= 49 && next.byteValue() <= 57) {
                                sb.append((char) next.byteValue());
                                i = 3;
                                break;
                            } else {
                                i = -1;
                                break;
                            }
                        case 3:
                            if (next.byteValue() < 48 || next.byteValue() > 57) {
                                if (next.byteValue() == 46) {
                                    sb.append((char) next.byteValue());
                                    i = 4;
                                    break;
                                } else if (next.byteValue() == 101 || next.byteValue() == 69) {
                                    sb.append((char) next.byteValue());
                                    i = 5;
                                    break;
                                } else if (next.byteValue() != 44 && next.byteValue() != 93 && next.byteValue() != 125) {
                                    i = -1;
                                    break;
                                } else {
                                    pushBack(next.byteValue());
                                    return sb.toString();
                                }
                            } else {
                                sb.append((char) next.byteValue());
                                i = 3;
                                break;
                            }
                        case 4:
                            if (next.byteValue() < 48 || next.byteValue() > 57) {
                                if (next.byteValue() == 101 || next.byteValue() == 69) {
                                    sb.append((char) next.byteValue());
                                    i = 5;
                                    break;
                                } else if (next.byteValue() != 44 && next.byteValue() != 93 && next.byteValue() != 125) {
                                    i = -1;
                                    break;
                                } else {
                                    pushBack(next.byteValue());
                                    return sb.toString();
                                }
                            } else {
                                sb.append((char) next.byteValue());
                                i = 4;
                                break;
                            }
                        case 5:
                            // After 'e' or 'E', a digit goes straight to the exponent digits and a
                            // '+' or '-' goes to state 6. State 6 then needs at least one digit.
                            if (next.byteValue() >= 48 && next.byteValue() <= 57) {
                                sb.append((char) next.byteValue());
                                i = 7;
                                break;
                            } else if (next.byteValue() != 45 && next.byteValue() != 43) {
                                i = -1;
                                break;
                            } else {
                                sb.append((char) next.byteValue());
                                i = 6;
                                break;
                            }
                        case 6:
                            if (next.byteValue() >= 48 && next.byteValue() <= 57) {
                                sb.append((char) next.byteValue());
                                i = 7;
                                break;
                            } else {
                                i = -1;
                                break;
                            }
                        case 7:
                            if (next.byteValue() < 48 || next.byteValue() > 57) {
                                if (next.byteValue() != 44 && next.byteValue() != 93 && next.byteValue() != 125) {
                                    i = -1;
                                    break;
                                } else {
                                    pushBack(next.byteValue());
                                    return sb.toString();
                                }
                            } else {
                                sb.append((char) next.byteValue());
                                i = 7;
                                break;
                            }
                    }
                }
            }
        } else {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException(new StringBuilder("Error while reading JSON string number. Expecting  '0' or '-', found: ").append(b).toString());
        }
    }

    /**
     * Checks whether the next value is the literal null and returns TRUE or FALSE. If the first
     * non-whitespace byte is not 'n', it is pushed back unchanged. On TRUE all four bytes are
     * pushed back, so "null" stays unread for expectNull. End of stream before a decision raises
     * an error.
     */
    public final Boolean readNull() throws JsonReaderException {
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b == null) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Reached end of stream source. Expecting 'n'.");
        } else if (b.byteValue() != 110) {
            pushBack(b.byteValue());
            return Boolean.FALSE;
        } else {
            Byte second = readByte();
            if (second == null) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Reached end of stream source. Expecting 'u'.");
            } else if (second.byteValue() != 117) {
                pushBackBytes(new StringBuilder("n").append(second).toString().getBytes());
                return Boolean.FALSE;
            } else {
                Byte third = readByte();
                if (third == null) {
                    boolean debug = AppConfig.debugFlag;
                    throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                } else if (third.byteValue() != 108) {
                    pushBackBytes(new StringBuilder("nu").append(third).toString().getBytes());
                    return Boolean.FALSE;
                } else {
                    Byte fourth = readByte();
                    if (fourth == null) {
                        boolean debug = AppConfig.debugFlag;
                        throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                    } else if (fourth.byteValue() != 108) {
                        pushBackBytes(new StringBuilder("nul").append(fourth).toString().getBytes());
                        return Boolean.FALSE;
                    } else {
                        pushBackBytes("null".getBytes());
                        return Boolean.TRUE;
                    }
                }
            }
        }
    }

    /**
     * Consumes the literal null after optional whitespace and returns the text "null". Each wrong
     * byte raises an error naming the character found.
     */
    private String expectNull() throws JsonReaderException {
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b == null) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Reached end of stream source. Expecting 'n'.");
        } else if (b.byteValue() != 110) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException("Reached end of stream source. Expecting 'n'.");
        } else {
            Byte second = readByte();
            if (second == null) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Reached end of stream source. Expecting 'u'.");
            } else if (second.byteValue() != 117) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 'u', but recevied: ").append((char) second.byteValue()).toString());
            } else {
                Byte third = readByte();
                if (third == null) {
                    boolean debug = AppConfig.debugFlag;
                    throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                } else if (third.byteValue() != 108) {
                    boolean debug = AppConfig.debugFlag;
                    throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 'l', but recevied: ").append((char) third.byteValue()).toString());
                } else {
                    Byte fourth = readByte();
                    if (fourth == null) {
                        boolean debug = AppConfig.debugFlag;
                        throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                    } else if (fourth.byteValue() != 108) {
                        boolean debug = AppConfig.debugFlag;
                        throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 'l', but recevied: ").append((char) fourth.byteValue()).toString());
                    } else {
                        return "null";
                    }
                }
            }
        }
    }

    /**
     * Reads a key string and then, after optional whitespace, the ':' that must follow it. Returns
     * the key without quotes or colon.
     */
    public final String readName() throws JsonReaderException {
        String s = readString();
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        byte byteValue = b.byteValue();
        if (byteValue == 58) {
            return s;
        }
        boolean debug = AppConfig.debugFlag;
        throw new JsonReaderException(new StringBuilder("Expected ':' character, but found: '").append(byteValue).append("'").toString());
    }

    /**
     * Looks at the next non-whitespace byte and reports whether it is a quote. The byte is pushed
     * back either way, and end of stream gives false.
     */
    private boolean nextIsQuote() throws JsonReaderException {
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        boolean z = false;
        if (b != null) {
            pushBack(b.byteValue());
            if (b.byteValue() == 34) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Tests whether the next key matches str without consuming it. If the next token is not a
     * string, it returns FALSE at once. Example: key "a_b-2" with str "*_b" is cut to "a_b". That
     * contains '_', the part after it is "b", and "b" equals "b", so the result is TRUE.
     */
    public final Boolean matchName(String str) throws JsonReaderException {
        if (!nextIsQuote()) {
            return Boolean.FALSE;
        }
        String name = readName();
        if (name == null) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException(new StringBuilder("Error while reading next rexpected key: '").append(str).append("'").toString());
        }
        // the key is pushed back so that it can be read again
        pushBackBytes(new String(new StringBuilder("\"").append(name).append("\":").toString()).getBytes());
        // Only the part of the key before its first '-' takes part in the comparison.
        if (name.indexOf(45) != -1) {
            name = name.substring(0, name.indexOf(45));
        }
        // Wildcard form: '*', then a marker character, then the wanted suffix. Only the part of
        // the key after its first marker is compared with the suffix, and a key without the marker
        // gives FALSE.
        if (str.startsWith("*")) {
            if (str.length() <= 1) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Invalid expected key: A marking character must follow wildcard.");
            } else if (name.indexOf(str.charAt(1)) == -1) {
                return Boolean.FALSE;
            } else {
                name = name.substring(name.indexOf(str.charAt(1)) + 1);
                str = str.substring(2);
            }
        }
        name.equals(str);
        return name.equals(str);
    }

    /**
     * Consumes a key and its ':' and checks it against str. Plain str must equal the key exactly.
     * With the wildcard form, the text after the key's first marker must equal the suffix.
     * Example: "item_count" with "*_count" returns "item_count". A key without the marker returns
     * null, but the key has already been consumed. A mismatch raises an error naming both keys.
     */
    public final String expectName(String str) throws JsonReaderException {
        String s = readString();
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        byte byteValue = b.byteValue();
        if (byteValue != 58) {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException(new StringBuilder("Expected ':' character, but found: '").append(byteValue).append("'").toString());
        } else if (str.startsWith("*")) {
            if (str.length() <= 1) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Invalid expected key: A marking character must follow wildcard.");
            } else if (s.indexOf(str.charAt(1)) == -1) {
                return null;
            } else {
                if (!str.substring(2).equals(s.substring(s.indexOf(str.charAt(1)) + 1))) {
                    boolean debug = AppConfig.debugFlag;
                    throw new JsonReaderException(new StringBuilder("Expected key '").append(str.substring(2)).append("', but found key: '").append(s.substring(s.indexOf(str.charAt(1)) + 1)).append("'").toString());
                }
                return s;
            }
        } else if (str.equals(s)) {
            return s;
        } else {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException(new StringBuilder("Expected key '").append(str).append("', but found key: '").append(s).append("'").toString());
        }
    }

    /**
     * Reads a whole array of cls values into an ArrayList. For "[]", isArrayEnd sees ']' at once
     * and the list stays empty. endArray then consumes the ']' and the separator after it.
     */
    public final Object readList(Class cls) throws JsonReaderException {
        ArrayList arrayList = new ArrayList();
        beginArray();
        while (!isArrayEnd().booleanValue()) {
            arrayList.add(readValue(cls));
        }
        endArray();
        return arrayList;
    }

    /**
     * Reads one value of the given class, or null for the literal null, and then consumes its
     * separator. Long and Integer are read as unquoted numbers. BigDecimal, Double, Float, Byte,
     * Calendar and Character are parsed from quoted strings. Boolean is the bare literal true or
     * false, and any other class raises "Unsupported type".
     */
    public final Object readValue(Class cls) throws JsonReaderException {
        Object obj;
        // readNull only peeks and leaves the literal unread, so expectNull consumes it here.
        if (readNull().booleanValue()) {
            expectNull();
            obj = null;
        } else if (cls.equals(String.class)) {
            obj = readString();
        } else if (cls.equals(BigDecimal.class)) {
            // The number is written as a quoted string, e.g. "12.50", and passed to the BigDecimal
            // constructor.
            obj = new BigDecimal(readString());
        } else if (cls.equals(Long.class)) {
            // Long.valueOf and Integer.valueOf throw NumberFormatException for text they cannot
            // parse, for example a fraction or a number out of range.
            obj = Long.valueOf(readNumber());
        } else if (cls.equals(Integer.class)) {
            obj = Integer.valueOf(readNumber());
        } else if (cls.equals(Double.class)) {
            obj = Double.valueOf(readString());
        } else if (cls.equals(Float.class)) {
            obj = Float.valueOf(readString());
        } else if (cls.equals(Byte.class)) {
            // Byte is a quoted hexadecimal string. Example: "ff" parses to 255, and the cast to
            // byte gives -1.
            obj = new Byte((byte) Integer.parseInt(readString(), 16));
        } else if (cls.equals(Calendar.class)) {
            obj = Calendar.getInstance();
            try {
                String text = readString();
                String[] split = text.split(" ");
                // The text must follow the formatter pattern. Its third space-separated token is
                // the numeric offset, e.g. "+0100", which becomes the zone "GMT+0100". The zone is
                // set on the formatter before parsing and again on the result, so the Calendar
                // reports the sender's offset.
                this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + split[2]));
                Date parse = this.dateFormat.parse(text);
                ((Calendar) obj).setTimeInMillis(parse.getTime());
                ((Calendar) obj).setTimeZone(TimeZone.getTimeZone("GMT" + split[2]));
            } catch (ParseException e) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException(new StringBuilder("Error while parsing date value. Error: ").append(e.getMessage()).toString());
            }
        } else if (cls.equals(Character.class)) {
            // A Character value must be a quoted string of exactly one char after decoding.
            String readString = readString();
            if (readString == null) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Invalid content received for the char type");
            } else if (readString.length() != 1) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Invalid content size received for the char type");
            } else {
                obj = Character.valueOf(readString.charAt(0));
            }
        } else if (cls.equals(Byte.class)) {
            String byteText = readString();
            if (byteText == null) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Invalid content received for the byte type");
            } else if (byteText.length() != 1) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Invalid content size received for the byte type");
            } else {
                obj = Byte.valueOf(Byte.parseByte("" + byteText.charAt(0)));
            }
        } else if (cls.equals(Boolean.class)) {
            // Matches the bare literal byte by byte after optional whitespace. The first wrong
            // byte raises an error naming what was received.
            Byte b;
            do {
                b = readByte();
                if (b == null) {
                    break;
                }
            } while (b.byteValue() <= 32);
            if (b == null) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Reached end of stream source. Expecting 't' or 'f'.");
            } else if (b.byteValue() == 116 || b.byteValue() == 102) {
                String str = "false";
                if (b.byteValue() == 116) {
                    Byte second = readByte();
                    if (second == null) {
                        boolean debug = AppConfig.debugFlag;
                        throw new JsonReaderException("Reached end of stream source. Expecting 'r'.");
                    } else if (second.byteValue() != 114) {
                        boolean debug = AppConfig.debugFlag;
                        throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 'r', but recevied: ").append((char) second.byteValue()).toString());
                    } else {
                        Byte third = readByte();
                        if (third == null) {
                            boolean debug = AppConfig.debugFlag;
                            throw new JsonReaderException("Reached end of stream source. Expecting 'u'.");
                        } else if (third.byteValue() != 117) {
                            boolean debug = AppConfig.debugFlag;
                            throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 'u', but recevied: ").append((char) third.byteValue()).toString());
                        } else {
                            Byte fourth = readByte();
                            if (fourth == null) {
                                boolean debug = AppConfig.debugFlag;
                                throw new JsonReaderException("Reached end of stream source. Expecting 'e'.");
                            } else if (fourth.byteValue() != 101) {
                                boolean debug = AppConfig.debugFlag;
                                throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 'e', but recevied: ").append((char) fourth.byteValue()).toString());
                            } else {
                                str = "true";
                            }
                        }
                    }
                } else {
                    Byte second = readByte();
                    if (second == null) {
                        boolean debug = AppConfig.debugFlag;
                        throw new JsonReaderException("Reached end of stream source. Expecting 'a'.");
                    } else if (second.byteValue() != 97) {
                        boolean debug = AppConfig.debugFlag;
                        throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 'a', but recevied: ").append((char) second.byteValue()).toString());
                    } else {
                        Byte third = readByte();
                        if (third == null) {
                            boolean debug = AppConfig.debugFlag;
                            throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                        } else if (third.byteValue() != 108) {
                            boolean debug = AppConfig.debugFlag;
                            throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 'l', but recevied: ").append((char) third.byteValue()).toString());
                        } else {
                            Byte fourth = readByte();
                            if (fourth == null) {
                                boolean debug = AppConfig.debugFlag;
                                throw new JsonReaderException("Reached end of stream source. Expecting 's'.");
                            } else if (fourth.byteValue() != 115) {
                                boolean debug = AppConfig.debugFlag;
                                throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 's', but recevied: ").append((char) fourth.byteValue()).toString());
                            } else {
                                Byte fifth = readByte();
                                if (fifth == null) {
                                    boolean debug = AppConfig.debugFlag;
                                    throw new JsonReaderException("Reached end of stream source. Expecting 'e'.");
                                } else if (fifth.byteValue() != 101) {
                                    boolean debug = AppConfig.debugFlag;
                                    throw new JsonReaderException(new StringBuilder("Reached end of stream source. Expecting 'e', but recevied: ").append((char) fifth.byteValue()).toString());
                                }
                            }
                        }
                    }
                }
                if (str.equals("false") || str.equals("true")) {
                    obj = Boolean.valueOf(Boolean.parseBoolean(str));
                } else {
                    boolean debug = AppConfig.debugFlag;
                    throw new JsonReaderException("Invalid content received for the bool type");
                }
            } else {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Reached end of stream source. Expecting 't' or 'f'.");
            }
        } else {
            boolean debug = AppConfig.debugFlag;
            throw new JsonReaderException(new StringBuilder("Unsupported type: ").append(cls).toString());
        }
        // Every value is followed by a separator. A ',' is consumed, and a '}' or ']' is pushed
        // back so isObjectEnd or isArrayEnd can see it.
        Byte next;
        do {
            next = readByte();
            if (next == null) {
                break;
            }
        } while (next.byteValue() <= 32);
        byte byteValue = next.byteValue();
        if (byteValue == 44 || byteValue == 125 || byteValue == 93) {
            if (byteValue == 125 || byteValue == 93) {
                pushBack(byteValue);
            }
            return obj;
        }
        boolean debug = AppConfig.debugFlag;
        throw new JsonReaderException(new StringBuilder("Expected ',', ']' or '}' character, but found: '").append(byteValue).append("'").toString());
    }

    /**
     * Reads a quoted string and the separator after it, in the same way as readValue(String.class)
     * but without checking for null first.
     */
    public final String readStringValue() throws JsonReaderException {
        String s = readString();
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        byte byteValue = b.byteValue();
        if (byteValue == 44 || byteValue == 125 || byteValue == 93) {
            if (byteValue == 125 || byteValue == 93) {
                pushBack(byteValue);
            }
            return s;
        }
        boolean debug = AppConfig.debugFlag;
        throw new JsonReaderException(new StringBuilder("Expected ',', ']' or '}' character, but found: '").append(byteValue).append("'").toString());
    }

    /**
     * Returns the number text. readNumber has usually pushed back the ',' that ended the number,
     * and it is consumed here, while a bracket is pushed back again.
     */
    public final String readNumberValue() throws JsonReaderException {
        String s = readNumber();
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        if (b.byteValue() == 44 || b.byteValue() == 125 || b.byteValue() == 93) {
            if (b.byteValue() == 125 || b.byteValue() == 93) {
                pushBack(b.byteValue());
            }
            return s;
        }
        boolean debug = AppConfig.debugFlag;
        throw new JsonReaderException(new StringBuilder("Expected ',', ']' or '}' character, but found: '").append(b).append("'").toString());
    }

    /**
     * Consumes the literal null and its separator, and returns the text "null".
     */
    public final String readNullValue() throws JsonReaderException {
        String s = expectNull();
        Byte b;
        do {
            b = readByte();
            if (b == null) {
                break;
            }
        } while (b.byteValue() <= 32);
        byte byteValue = b.byteValue();
        if (byteValue == 44 || byteValue == 125 || byteValue == 93) {
            if (byteValue == 125 || byteValue == 93) {
                pushBack(byteValue);
            }
            return s;
        }
        boolean debug = AppConfig.debugFlag;
        throw new JsonReaderException(new StringBuilder("Expected ',', ']' or '}' character, but found: '").append(byteValue).append("'").toString());
    }

    /**
     * Closes the input and sets it to null, so a second close does nothing.
     */
    public final void close() throws JsonReaderException {
        if (this.input != null) {
            try {
                boolean debug = AppConfig.debugFlag;
                this.input.close();
                this.input = null;
            } catch (IOException e) {
                boolean debug = AppConfig.debugFlag;
                throw new JsonReaderException("Error while closing output stream.", e);
            }
        }
    }

    /**
     * Reports whether the text carries the cache prefix; null gives false.
     */
    public static boolean startsWithPrefix(String str) {
        return str != null && str.startsWith(CACHE_PREFIX);
    }

    /**
     * Expects text that starts with CACHE_PREFIX, and builds a File from whatever follows that
     * many leading characters. Null text gives null.
     */
    public static File toFile(String str) {
        File file = null;
        if (str != null) {
            file = new File(str.substring(CACHE_PREFIX.length()));
        }
        return file;
    }
}
