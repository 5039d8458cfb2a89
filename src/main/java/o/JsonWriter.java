/*
 * Emits JSON by writing each token's bytes straight to an OutputStream, tracking only the kind of
 * the last token written to decide whether a comma must come before the next key, object or array.
 * Callers drive it token by token with beginObject, writeKey, writeValue and endObject, and
 * writeValue dispatches on the Java type, recursing through writeArray for ArrayList elements.
 * String values go through an escaping wrapper around the same stream, unless they mark a file
 * reference, whose content is copied in instead. Nothing checks nesting, so call order alone
 * decides the output.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;
import app.ResultHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes JSON tokens directly to an output stream. Strings that refer to a file
 * are streamed from that file instead of being written as they are.
 */
public final class JsonWriter {
    /**
     * A string beginning with this marker (a NUL character, the configured tag, then a fixed
     * label) holds a content URI after it, whose content writeString inserts base64-encoded.
     */
    private static final String FILE_B64_PREFIX = new StringBuilder("\0")
            .append(RpcConfig.PREFIX_TAG)
            .append("jsonrpc_fileasb64:").toString();
    private static final byte[] QUOTE = "\"".getBytes();
    private static final byte[] OBJECT_BEGIN_BYTES = "{".getBytes();
    public static final byte[] OBJECT_END_BYTES = "}".getBytes();
    private static final byte[] ARRAY_BEGIN_BYTES = "[".getBytes();
    private static final byte[] ARRAY_END_BYTES = "]".getBytes();
    private static final byte[] COMMA_BYTES = ",".getBytes();
    /**
     * The colon is followed by a space, so keys come out as "key": value.
     */
    private static final byte[] COLON_BYTES = ": ".getBytes();
    public static final byte[] NULL_BYTES = "null".getBytes();
    
    /**
     * Only gates the FileParameters branch of writeString; the content-URI branch depends on
     * context instead.
     */
    private boolean allowFileStreaming = true;
    
    /**
     * Calendar values are written as strings in this day-month-year pattern with milliseconds and
     * zone offset, in US locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
    
    private Context context;
    private ResultHolder resultHolder;
    
    public OutputStream out;
    /**
     * Shares the underlying stream with out, so escaped and raw writes interleave in order.
     */
    private OutputStream escapedOut;
    
    /**
     * The kind of the last token written; the comma decisions in beginObject, writeKey and
     * writeArray depend only on this value.
     */
    public State state = State.UNKNOWN;
    
    /**
     * The escaping wrapper is built once here over the same stream as out.
     */
    private JsonWriter(Context context, OutputStream outputStream, ResultHolder resultHolder) {
        out = outputStream;
        this.resultHolder = resultHolder;
        this.context = context;
        allowFileStreaming = true;
        escapedOut = new EscapingOutputStream(outputStream);
    }
    
    public JsonWriter(OutputStream outputStream) {
        this(null, outputStream, null);
    }
    
    public JsonWriter(Context context, OutputStream outputStream) {
        this(context, outputStream, null);
    }
    
    /**
     * A comma goes before the brace only after a finished value or closed object, for example
     * state OBJECT_END gives "},{"; at the start, after a key or as the first element nothing is
     * added.
     */
    public final void beginObject() throws ExchangeException {
        // Not a new thing anymore. And write a comma in between.
        if (state == State.OBJECT_BEGIN 
                || state == State.ARRAY_BEGIN 
                || state == State.WRITE_KEY
                || state == State.UNKNOWN) {
            // Nevermind.
        } else {
            writeCommaIfNeeded();
        }
        
        byte[] bytes = OBJECT_BEGIN_BYTES;
        try {
            out.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }

        state = State.OBJECT_BEGIN;
    }
    
    /**
     * Writes no comma; the closing brace always follows the last member directly.
     */
    public final void endObject() throws ExchangeException {
        byte[] bytes = OBJECT_END_BYTES;
        try {
            out.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        state = State.OBJECT_END;
    }
    
    /**
     * Writes s between quotes in one of three ways and returns it unchanged; the state ends as
     * WRITE_STRING on success.
     */
    public final String writeString(String s) throws ExchangeException {
        // Overhead
        byte[] bytes = QUOTE;
        try {
            out.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        // The content-URI branch needs a Context, so writers built without one write such strings
        // as ordinary escaped text.
        if (s.startsWith(FILE_B64_PREFIX) && context != null) {
            String b64 = s.substring(FILE_B64_PREFIX.length());
            InputStream in = null;
            Base64OutputStream base64out = null;
            try {
                in = context.getContentResolver().openInputStream(Uri.parse(b64));
                
                // With NO_CLOSE, closing the encoder flushes its final bytes without closing out,
                // which later tokens still need.
                base64out = new Base64OutputStream(out, Base64.NO_CLOSE);
    
                byte[] buffer = new byte[1024 * 16];
                int r;
                while ((r = in.read(buffer)) != -1) {
                    base64out.write(buffer, 0, r);
                }
            } catch (Exception e) {
                throw new ExchangeException("Error while streaming file", e); 
            } finally {
                if (in != null) {
                    try {
                        in.close();
                        // The encoder is only closed when the input was opened, so its trailing
                        // bytes reach out only on that path.
                        base64out.close();
                    } catch (IOException e) {
                        // Nothing to do.
                    }
                }
            }
        } else if (allowFileStreaming && FileParameters.isFileParameter(s)) {
            // Strings that FileParameters recognises are turned into a File whose bytes are copied
            // unescaped between the quotes.
            File file = FileParameters.toFile(s);
            
            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(file));
                byte[] buffer = new byte[1024 * 16];
                int r;
                while ((r = in.read(buffer)) != -1) {
                    out.write(buffer, 0, r);
                }
            } catch (Exception e) {
                throw new ExchangeException("Error while streaming file", e); 
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // Nothing to do.
                    }
                }
            }
        } else {
            // XXX: is utf-8 ok?
            byte[] sBytes = s.getBytes();
            try {
                // The bulk write reaches EscapingOutputStream.write(int) byte by byte, so each
                // quote or backslash in s gets a backslash before it.
                escapedOut.write(sBytes, 0, sBytes.length);
            } catch (IOException ioe) {
                throw new ExchangeException("Error while writing bytes.", ioe);
            }
        }
        
        // Overhead
        bytes = QUOTE;
        try {
            out.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        state = State.WRITE_STRING;
        return s;
    }
    
    /**
     * Writes the text as given, unquoted; writeValue sends here every type it does not match, e.g.
     * Integer 42 becomes 42.
     */
    public final String writeNumber(String number) throws ExchangeException {
        byte[] bytes = number.getBytes();
        try {
            out.write(bytes, 0, number.length());
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        state = State.WRITE_NUMBER;
        return number;
    }
    
    /**
     * Only the exact texts "true" and "false" pass; Boolean.toString always yields one of them.
     */
    private String writeBool(final String value) throws ExchangeException {
        // XXX: precond raise?
        if (!value.equals("true") && !value.equals("false")) {
            throw new ExchangeException("Received an invalid bool value: " + value);
        }
        
        byte[] bytes = value.getBytes();
        try {
            out.write(bytes, 0, value.length());
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        state = State.WRITE_BOOL;
        return value;
    }
    
    public final void writeNull() throws ExchangeException {
        byte[] bytes = NULL_BYTES;
        try {
            out.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        state = State.WRITE_NULL;
    }
    
    /**
     * Skipped when the last token was already a comma, so back-to-back calls still write a single
     * comma.
     */
    private void writeCommaIfNeeded() throws ExchangeException {
        if (state != State.WRITE_COMMA) {
            // Write a comma if needed.
            byte[] bytes = COMMA_BYTES;
            try {
                out.write(bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ExchangeException("Error while writing bytes.", e);
            }
            
            state = State.WRITE_COMMA;
        }
    }
    
    /**
     * Writes no comma for a scalar; separation comes from writeKey or from writeArray between
     * elements. BigDecimal, Double, Float and Character become quoted strings, e.g. Double 1.5 is
     * written as "1.5".
     */
    public final Object writeValue(Object object) throws ExchangeException {
        if (object == null) {
            writeNull();
        } else if (object instanceof ArrayList) {
            writeArray((ArrayList) object);
        } else if (object instanceof Boolean) {
            writeBool(object.toString());
        } else if (object instanceof BigDecimal || 
                object instanceof String ||
                object instanceof Double ||
                object instanceof Float ||
                object instanceof Character) {
            writeString(object.toString());
        } else if (object instanceof Calendar) {
            Calendar calendar = (Calendar) object;
            writeString(dateFormat.format(calendar.getTime()));
        } else if (object instanceof Byte) {
            // The byte is sign-extended to int first, so -1 gives "ffffffff", cut to the last two
            // digits "ff"; 10 gives "a" with no padding.
            String byteString = Integer.toHexString(((Byte) object).byteValue());
            if (byteString.length() > 2) {
                byteString = byteString.substring(byteString.length() - 2);
            }
            writeString(byteString);
        } else {
            // XXX: better validation?
            writeNumber(object.toString());
        }
        
        return object;
    }
    
    /**
     * Only the last token kind is kept, not a nesting stack.
     */
    public enum State {
        UNKNOWN,
        WRITE_KEY,
        OBJECT_BEGIN,
        OBJECT_END,
        ARRAY_BEGIN,
        ARRAY_END,
        WRITE_STRING,
        WRITE_NUMBER,
        WRITE_BOOL,
        WRITE_NULL,
        WRITE_COMMA
    }
    
    /**
     * A comma precedes the key unless it is the first member right after an opening brace or
     * bracket.
     */
    public final String writeKey(final String key) throws ExchangeException {
        if (state == State.OBJECT_BEGIN || state == State.ARRAY_BEGIN) {
            // Nevermind.
        } else {
            // No longer a fresh object. Write a comma in between.
            writeCommaIfNeeded();
        }
        
        byte[] quoteBytes = QUOTE;
        try {
            out.write(quoteBytes, 0, quoteBytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        byte[] keyBytes = key.getBytes();
        try {
            out.write(keyBytes, 0, keyBytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        byte[] quoteBytes2 = QUOTE;
        try {
            out.write(quoteBytes2, 0, quoteBytes2.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        byte[] separatorBytes = COLON_BYTES;
        try {
            out.write(separatorBytes, 0, separatorBytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        state = State.WRITE_KEY;
        return key;
    }
    
    /**
     * Writes the list and its elements recursively, treating a null list as empty, so it writes
     * []. Trace for [1,[2]]: state ARRAY_BEGIN, 1 is written, state WRITE_NUMBER; before the
     * second element a comma sets WRITE_COMMA, so the nested call adds nothing before its own
     * bracket.
     */
    private ArrayList writeArray(ArrayList ary) throws ExchangeException {
        // Not a new thing anymore. And write a comma in between.
        if (state == State.OBJECT_BEGIN 
                || state == State.WRITE_KEY 
                || state == State.ARRAY_BEGIN
                || state == State.UNKNOWN
                || state == State.WRITE_COMMA) {
            // Nevermind.
        } else {
            writeCommaIfNeeded();
        }
        
        byte[] bytes = ARRAY_BEGIN_BYTES;
        try {
            out.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        
        state = State.ARRAY_BEGIN;
        if (ary != null) {
            for (int i = 0; i < ary.size(); i++) {
                Object object = ary.get(i);
                // The first element never gets a comma; later ones get one unless a comma was just
                // written.
                if (i != 0 && state != State.WRITE_COMMA) {
                    writeCommaIfNeeded();
                }
                writeValue(object);
            }
        }

        bytes = ARRAY_END_BYTES;
        try {
            out.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ExchangeException("Error while writing bytes.", e);
        }
        
        // Closing an array reuses OBJECT_END, so a following key, object or array gets a comma as
        // after a closed object.
        state = State.OBJECT_END;
        return ary;
    }
    
    /**
     * FilterOutputStream routes its bulk writes through write(int), so this single override
     * escapes every byte; a"b comes out as a\"b.
     */
    static final class EscapingOutputStream extends FilterOutputStream {
        EscapingOutputStream(OutputStream escaped) {
            super(escaped);
        }
        
        @Override
        public final void write(int b) throws IOException {
            if (b == 34 /*'"'*/ || b == 92 /*'\\'*/) {
                super.write(92 /*'\\'*/);
            }
            super.write(b);
        }
    }
}
