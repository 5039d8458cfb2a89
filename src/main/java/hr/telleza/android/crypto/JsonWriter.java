/*
 * Serializes values as JSON text straight to an output stream, one token at a time: callers open
 * objects, write names and values, and close them, while the integer state decides whether the
 * next token needs a leading comma. Plain string values pass through an escaping wrapper that
 * backslash-escapes quotes and backslashes, while string values that refer to content or files are
 * streamed in, content being Base64-encoded. When logging was on at construction, each written
 * fragment is also copied into an in-memory log readable through getLog. Nothing here checks
 * nesting, so the caller must issue names, values and closes in a valid JSON order.
 */
package hr.telleza.android.crypto;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;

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

import o.BaseTransientBottomBarBehavior;

public final class JsonWriter {
  /**
   * Token bytes use the platform default charset. Each is one ASCII character, except colonBytes,
   * which also carries a trailing space.
   */
  private static final byte[] quoteBytes = "\"".getBytes();
  private static final byte[] openBraceBytes = "{".getBytes();
  private static final byte[] closeBraceBytes = "}".getBytes();
  private static final byte[] openBracketBytes = "[".getBytes();
  private static final byte[] closeBracketBytes = "]".getBytes();
  private static final byte[] commaBytes = ",".getBytes();
  private static final byte[] colonBytes = ": ".getBytes();
  private static final byte[] nullBytes = "null".getBytes();

  /**
   * Fixed at construction from LogConfig.enabled. log is allocated exactly when this is true, and
   * every append is guarded by it, so an append never meets a null log.
   */
  private boolean logEnabled;

  private Context context;
  private StringBuilder log;
  private OutputStream out;
  /**
   * Wraps out, so bytes written here reach the same stream after escaping. Only plain string
   * values are written through it.
   */
  private OutputStream escapedOut;
  private SimpleDateFormat dateFormat;
  /**
   * Holds one of the JsonState constants, and beginObject, beginArray and writeName consult it to
   * decide whether a comma comes first. The constants are used by value, not by their names:
   * beginObject stores EMPTY_ARRAY and beginArray stores EMPTY_OBJECT.
   */
  private int state;

  static final class JsonState {
    public static final int EMPTY_DOCUMENT = 1;
    public static final int NONEMPTY_DOCUMENT = 2;
    public static final int EMPTY_ARRAY = 3;
    public static final int NONEMPTY_ARRAY = 4;
    public static final int EMPTY_OBJECT = 5;
    public static final int DANGLING_NAME = 7;
    public static final int NONEMPTY_OBJECT = 8;
    public static final int BOOLEAN_VALUE = 9;
    public static final int NULL_VALUE = 10;
    public static final int STRING_VALUE = 11;
    private static int CLOSED = 6;
  }

  /**
   * Returns the accumulated copy of written output, or an empty string when logging was off and
   * log was never allocated.
   */
  public final String getLog() {
    return log != null ? log.toString() : "";
  }

  /**
   * Closes the underlying stream. escapedOut wraps that same stream and is not closed separately.
   * An I/O failure surfaces as RequestParseException.
   */
  public final void close() throws RequestParseException {
    try {
      out.close();
    } catch (IOException ioException) {
      throw new RequestParseException("Error while closing output stream.", ioException);
    }
  }

  /**
   * Writes the quoted name, then a colon and a space. A comma comes first unless nothing has been
   * written since the enclosing object or array opened. The name is not escaped, so it must not
   * contain quotes or backslashes. Leaving NONEMPTY_DOCUMENT tells beginObject and beginArray that
   * a value follows a name and needs no comma.
   */
  public final String writeName(String name) throws RequestParseException {
    if (state != JsonState.EMPTY_ARRAY && state != JsonState.EMPTY_OBJECT) {
      writeComma();
    }

    writeBytes(quoteBytes, 0, quoteBytes.length);
    byte[] nameBytes = name.getBytes();
    writeBytes(nameBytes, 0, nameBytes.length);
    writeBytes(quoteBytes, 0, quoteBytes.length);
    writeBytes(colonBytes, 0, colonBytes.length);

    state = JsonState.NONEMPTY_DOCUMENT;
    return name;
  }

  public final void endObject() throws RequestParseException {
    // Object ends never add commas. The NONEMPTY_ARRAY left behind makes a following name, object
    // or array start with a comma.
    writeBytes(closeBraceBytes, 0, 1);
    state = JsonState.NONEMPTY_ARRAY;
  }

  public final String writeRaw(String value) throws RequestParseException {
    byte[] rawBytes = value.getBytes();
    // writeValue uses this for types without special handling, so their toString output enters the
    // document unquoted and unescaped.
    writeBytes(rawBytes, 0, value.length());
    state = JsonState.NONEMPTY_OBJECT;
    return value;
  }

  public final void beginObject() throws RequestParseException {
    // A comma is written only after a completed value. Right after an opening brace or bracket,
    // after a name, or at document start, the object opens directly.
    if (state != JsonState.EMPTY_ARRAY
        && state != JsonState.EMPTY_OBJECT
        && state != JsonState.NONEMPTY_DOCUMENT
        && state != JsonState.EMPTY_DOCUMENT) {
      writeComma();
    }

    writeBytes(openBraceBytes, 0, openBraceBytes.length);
    // Storing EMPTY_ARRAY lets the first writeName inside this object skip the comma.
    state = JsonState.EMPTY_ARRAY;
  }

  /**
   * Writes value between quotes in one of three ways. The first branch, taken only with a context,
   * reads a content URI from the text. The second reads a file path. The last writes the
   * characters themselves through the escaping stream.
   */
  public final String writeString(String value) throws RequestParseException {
    writeBytes(quoteBytes, 0, quoteBytes.length);

    if (value.startsWith("") && context != null) {
      // The text after the first 19 characters is parsed as a URI and opened through the content
      // resolver.
      String uri = value.substring(19);
      InputStream inputStream = null;
      Base64OutputStream encodedOutputStream = null;
      try {
        try {
          inputStream = context.getContentResolver().openInputStream(Uri.parse(uri));
          // NO_CLOSE keeps out open when this encoder is closed, so the closing quote and later
          // tokens can still be written.
          encodedOutputStream = new Base64OutputStream(out, Base64.NO_CLOSE);
          long totalBytes = 0;

          // Copies in 16 KiB chunks, so a large resource is never held whole in memory.
          byte[] buffer = new byte[16 * 1024];
          int bytesRead;
          while ((bytesRead = inputStream.read(buffer)) != -1) {
            encodedOutputStream.write(buffer, 0, bytesRead);
            totalBytes += bytesRead;
          }
          if (logEnabled) {
            totalBytes = totalBytes / 1024;

            // The log records only the bracketed URI, not the encoded content.
            log.append(new StringBuilder("[").append(uri).append("]").toString());
          }
        } catch (Exception e) {
          // Any failure while opening, reading or encoding becomes RequestParseException. The
          // finally block still runs first.
          throw new RequestParseException("Error while streaming file", e);
        }
      }
      finally {
        // Closing the encoder flushes its last partial Base64 group into out. This happens before
        // the closing quote is written, so no encoded bytes land after it. inputStream is closed
        // only here, and it is non-null whenever the encoder exists, because it was opened first.
        if (encodedOutputStream != null) {
          try {
            inputStream.close();
            encodedOutputStream.close();
          } catch (IOException e) {
            // close failures are ignored
          }
        }
      }
    } else if (value != null && value.startsWith("")) {
      // The text after the first 13 characters is used as a local file path. writeFile copies that
      // file's bytes raw.
      File file = value != null ? new File(value.substring(13)) : null;
      writeFile(file);
    } else {
      // Plain text goes through escapedOut, which puts a backslash before each double quote and
      // each backslash. Other characters pass unchanged. For example, a"b is written as a\"b.
      byte[] plainBytes = value.getBytes();
      try {
        if (logEnabled) {
          log.append(new String(plainBytes));
        }
        escapedOut.write(plainBytes, 0, plainBytes.length);
      } catch (IOException ioException) {
        throw new RequestParseException("Error while writing bytes.", ioException);
      }
    }

    writeBytes(quoteBytes, 0, quoteBytes.length);
    // Here DANGLING_NAME marks a completed value, so a following name, object or array is preceded
    // by a comma.
    state = JsonState.DANGLING_NAME;
    return value;
  }

  private void writeComma() throws RequestParseException {
    writeBytes(commaBytes, 0, commaBytes.length);
    state = JsonState.STRING_VALUE;
  }

  /**
   * Dispatches on the runtime type and returns value unchanged. null becomes the literal null and
   * an ArrayList becomes an array of recursively written elements. Boolean becomes a bare true or
   * false, and BigDecimal, String, Double, Float and Character become quoted strings. Calendar
   * becomes a quoted formatted date, Byte a quoted hex string, and anything else its raw toString.
   */
  public final Object writeValue(Object value) throws RequestParseException {
    String stringValue;
    if (value == null) {
      writeBytes(nullBytes, 0, nullBytes.length);
      state = JsonState.NULL_VALUE;
      return value;
    } else if (value instanceof ArrayList) {
      ArrayList arrayValue = (ArrayList) value;
      beginArray();
      if (arrayValue != null) {
        for (int i = 0; i < arrayValue.size(); i++) {
          Object element = arrayValue.get(i);
          // Elements after the first get a comma here, and the first follows the opening bracket
          // directly.
          if (i != 0) {
            writeComma();
          }
          writeValue(element);
        }
      }
      endArray();
    } else if (value instanceof Boolean) {
      writeBoolean(value.toString());
    } else if (value instanceof BigDecimal
        || value instanceof String
        || value instanceof Double
        || value instanceof Float
        || value instanceof Character) {
      writeString(value.toString());
    } else if (value instanceof Calendar) {
      // Dates go through dateFormat, which was built with Locale.US, so the output does not depend
      // on the device locale.
      writeString(dateFormat.format(((Calendar) value).getTime()));
    } else if (value instanceof Byte) {
      // Integer.toHexString sign-extends, so a negative byte such as -1 yields ffffffff, which is
      // cut to its last two digits, ff. Non-negative bytes keep their short form, so 10 becomes a,
      // not 0a.
      stringValue = Integer.toHexString(((Byte) value).byteValue());
      if (stringValue.length() > 2) {
        stringValue = stringValue.substring(stringValue.length() - 2);
      }

      writeString(stringValue);
    } else {
      writeRaw(value.toString());
    }
    return value;
  }

  private void endArray() throws RequestParseException {
    writeBytes(closeBracketBytes, 0, closeBracketBytes.length);
    state = JsonState.NONEMPTY_ARRAY;
  }

  private void beginArray() throws RequestParseException {
    if (state != JsonState.EMPTY_ARRAY
        && state != JsonState.NONEMPTY_DOCUMENT
        && state != JsonState.EMPTY_OBJECT
        && state != JsonState.EMPTY_DOCUMENT) {
      writeComma();
    }

    writeBytes(openBracketBytes, 0, openBracketBytes.length);
    // Storing EMPTY_OBJECT lets a first element that is itself an object or array open without a
    // comma.
    state = JsonState.EMPTY_OBJECT;
  }

  private String writeBoolean(String value) throws RequestParseException {
    // Only the exact lowercase words are accepted. Anything else raises RequestParseException
    // before any byte is written.
    if (!value.equals("true") && !value.equals("false")) {
      throw new RequestParseException(
          new StringBuilder("Received an invalid bool value: ").append(value).toString());
    }

    byte[] nameBytes = value.getBytes();
    writeBytes(nameBytes, 0, value.length());
    state = JsonState.BOOLEAN_VALUE;
    return value;
  }

  /**
   * Sink for structural tokens, names, booleans and raw values. It writes straight to out,
   * bypassing escaping, and copies the whole array into the log when logging is on.
   */
  private void writeBytes(byte[] bytes, int offset, int length) throws RequestParseException {
    try {

      if (logEnabled) {
        log.append(new String(bytes));
      }
      out.write(bytes, 0, length);
    } catch (IOException ioException) {
      throw new RequestParseException("Error while writing bytes.", ioException);
    }
  }
    

  /**
   * Copies the file's bytes into out, unescaped and unencoded, in 16 KiB chunks. A missing file, a
   * read error or a null file each become RequestParseException. Once the stream is opened, it is
   * closed in every case, and a failure to close is ignored.
   */
  private void writeFile(File file) throws RequestParseException {
    if (logEnabled) file.getPath();
    InputStream input = null;
    try {
      input = new BufferedInputStream(new FileInputStream(file));
      long totalBytes = 0;

      byte[] data = new byte[16 * 1024];
      int count;
      while ((count = input.read(data)) != -1) {
        out.write(data, 0, count);
        totalBytes += count;
      }
      if (logEnabled) {
        totalBytes = totalBytes / 1024;
        log.append(new StringBuilder("[").append(file.getPath()).append("]").toString());
      }
    } catch (Exception e) {
      throw new RequestParseException("Error while streaming file", e);
    }
    finally {
      try {
        if (input != null) input.close();
      } catch (IOException e) {
        // close failures are ignored
      }
    }
  }

  /**
   * Starts in EMPTY_DOCUMENT so the first object or array has no leading comma. When logging is
   * enabled, the log buffer starts with room for 8192 characters.
   */
  private JsonWriter(Context context, OutputStream outputStream, BaseTransientBottomBarBehavior surrogateCloseable) {
    this.dateFormat = new SimpleDateFormat("", Locale.US);
    this.state = JsonState.EMPTY_DOCUMENT;
    this.logEnabled = LogConfig.enabled;
          out = outputStream;
          this.context = context;
    escapedOut = new EscapingOutputStream(out);
    if (logEnabled) {
      log = new StringBuilder(8192);
    }
  }

  public JsonWriter(Context context, OutputStream outputStream) {
    this(context, outputStream, null);
  }

  /**
   * Puts a backslash before every double quote (34) and backslash (92). FilterOutputStream routes
   * array writes through write(int) one byte at a time, so the escaping also covers the bulk write
   * in writeString.
   */
  static final class EscapingOutputStream extends FilterOutputStream {
    @Override
    public final void write(int oneByte) throws IOException {
      if (oneByte == 34 || oneByte == 92) {
        super.write(92);
      }

      super.write(oneByte);
    }

    EscapingOutputStream(OutputStream outputStream) {
      super(outputStream);
    }
  }
}
