/*
 * Sends one "download" JSON-RPC request over a Connection and turns the reply into a
 * DownloadResponse. download writes the whole request through a JsonWriter on the connection's
 * output stream and closes that stream. It then reads the reply with a JsonReader on the
 * connection's input stream, so the connection must give an output stream first and an input
 * stream after it. Headers set with setHeader go out with the request, and the header table is
 * then replaced by the headers in the reply. A JsonStreamException at any step is rethrown as a
 * JsonRpcException with a message for that step and the original as its cause.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

/**
 * JSON-RPC client for the "download" method.
 */
public final class DownloadClient implements JsonRpcCall {
    /**
     * Source of both streams; download opens a new output stream and a new input stream from it on
     * every call.
     */
    private Connection connection;
    /**
     * Table sent under "headers"; Hashtable rejects null names and values on put, so setHeader
     * with either throws NullPointerException.
     */
    private Hashtable<String, Object> headers;
    /**
     * Created anew by each download and kept after the call ends.
     */
    private JsonReader reader;
    /**
     * Counter for request ids; it changes only inside nextId, under the instance lock.
     */
    private Long requestId;
    private JsonWriter writer;

    @Override
    public final void setHeader(String name, Object value) {
        headers.put(name, value);
    }

    /**
     * After a download has got past the start of the reply, this returns values from the reply's
     * headers, not the ones set earlier.
     */
    @Override
    public final Object getHeader(String name) {
        return headers.get(name);
    }

    /**
     * The counter starts at 0, so the first request carries id 0; the header table starts empty.
     */
    public DownloadClient(Connection connection) {
        requestId = Long.valueOf(0);
        headers = new Hashtable();
        this.connection = connection;
    }

    /**
     * Returns the counter's value before the increment, under the instance lock, so two callers
     * never get the same id. Example: with requestId at 4, the field becomes 5 and 4 is returned.
     */
    private Long nextId() {
        long value;
        synchronized (this) {
            value = (requestId = requestId.longValue() + 1L).longValue();
        }
        return value - 1L;
    }

    /**
     * Writes {"jsonrpc":"2.0","headers":{...},"method":"download","params":{"id":bappKey},"id":n},
     * leaving out headers when the table is empty. It then expects reply keys in the order
     * jsonrpc, optional error, optional headers, result, id. bappKey goes in the params member
     * named "id", which is separate from the top-level numeric request id.
     */
    public final DownloadResponse download(String bappKey) throws JsonRpcException {
        // TraceFlags.enabled is read throughout without affecting the result.
        if (TraceFlags.enabled) {
        }
        try {
            this.writer = new JsonWriter(this.connection.openOutputStream());
            if (TraceFlags.enabled) {
            }
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while obtaining request stream.", e);
        }
        try {
            if (TraceFlags.enabled) {
            }
            this.writer.beginObject();
            this.writer.name("jsonrpc");
            this.writer.stringValue("2.0");
            if (TraceFlags.enabled) {
            }
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while serializing bethod beginning.", e);
        }
        // The headers member is written only for a non-empty table; an empty table adds no key.
        if (!(this.headers == null || this.headers.size() == 0)) {
            if (TraceFlags.enabled) {
            }
            try {
                this.writer.name("headers");
                this.writer.beginObject();
            } catch (JsonStreamException e) {
                if (TraceFlags.enabled) {
                }
                throw new JsonRpcException("Error while serializing headers block.", e);
            }
            for (Map.Entry<String, Object> entry : this.headers.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TraceFlags.enabled) {
                }
                if (key == null) {
                    throw new JsonRpcException("Header with null key found.");
                }
                try {
                    this.writer.name(key);
                    // Values are passed to the writer's generic value method, so the writer
                    // decides how each stored Object is written.
                    this.writer.value(value);
                } catch (JsonStreamException e) {
                    if (TraceFlags.enabled) {
                    }
                    throw new JsonRpcException("Error while serializing header.", e);
                }
            }
            try {
                this.writer.endObject();
            } catch (JsonStreamException e) {
                if (TraceFlags.enabled) {
                }
                throw new JsonRpcException("Error while serializing headers end block.", e);
            }
        }
        try {
            this.writer.name("method");
            this.writer.stringValue("download");
            this.writer.name("params");
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while writing params key.", e);
        }
        try {
            this.writer.beginObject();
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while writing param object beginning.", e);
        }
        try {
            if (TraceFlags.enabled) {
            }
            this.writer.name("id");
            this.writer.value(bappKey);
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while preparing request message.", e);
        }
        try {
            this.writer.endObject();
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while writing param object ending.", e);
        }
        try {
            // The id is taken only after params are written, so a call that fails earlier does not
            // use up an id.
            Long id = nextId();
            if (TraceFlags.enabled) {
            }
            this.writer.name("id");
            if (id != null) {
                this.writer.number(id.toString());
            }
            this.writer.endObject();
            if (TraceFlags.enabled) {
            }
            JsonWriter jsonWriter = this.writer;
            if (TraceFlags.enabled) {
            }
            try {
                // Closing the underlying output stream ends the request before openInputStream is
                // called. An IOException here is wrapped as a JsonStreamException and reported as
                // a method-ending error.
                jsonWriter.output.close();
            } catch (IOException e) {
                throw new JsonStreamException("Error while closing output stream.", e);
            }
            if (TraceFlags.enabled) {
            }
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while serializing method ending.", e);
        }
        try {
            this.reader = new JsonReader(this.connection.openInputStream());
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while obtaining response stream.", e);
        }
        try {
            if (TraceFlags.enabled) {
            }
            // The reply must start with "jsonrpc":"2.0"; any other version string throws, and the
            // throw is wrapped as a response-beginning error.
            this.reader.beginObject();
            this.reader.expectName("jsonrpc");
            if (!this.reader.nextString().equals("2.0")) {
                if (TraceFlags.enabled) {
                }
                throw new JsonStreamException("Unexpected JSON key value read.");
            }
            if (TraceFlags.enabled) {
            }
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while parsing method response begining.", e);
        }
        try {
            // A reply with an error member is read to its closing brace and always ends the call
            // with a JsonRpcException holding the numeric code and a message that may be null.
            // Example: "code":-32601 gives code -32601. A code that Integer.parseInt cannot read
            // throws NumberFormatException, which no catch here takes.
            if (this.reader.hasName("error")) {
                if (TraceFlags.enabled) {
                }
                try {
                    this.reader.expectName("error");
                    this.reader.beginObject();
                    this.reader.expectName("code");
                    String code = this.reader.nextScalar();
                    this.reader.expectName("message");
                    String message;
                    if (!this.reader.isNull()) {
                        message = this.reader.nextString();
                    } else {
                        this.reader.nextNull();
                        message = null;
                    }
                    this.reader.endObject();
                    this.reader.expectName("id");
                    if (!this.reader.isNull()) {
                        this.reader.nextScalar();
                    }
                    this.reader.endObject();
                    if (TraceFlags.enabled) {
                    }
                    throw new JsonRpcException(Integer.valueOf(Integer.parseInt(code)), message);
                } catch (JsonStreamException e) {
                    if (TraceFlags.enabled) {
                    }
                    throw new JsonRpcException("Error while parsing received error messasge.", e);
                }
            }
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while parsing response message headers.", e);
        }
        // From this point the table holds only the reply's headers, so values from setHeader are
        // dropped and the next download sends these instead; the table is emptied even when the
        // reply has no headers.
        this.headers = new Hashtable();
        try {
            if (this.reader.hasName("headers")) {
                this.reader.expectName("headers");
                this.reader.beginObject();
                while (!this.reader.isEndObject()) {
                    String name = this.reader.nextName();
                    // Header values must be strings; any other JSON type fails nextString and is
                    // wrapped as a header parsing error.
                    String value = this.reader.nextString();
                    this.headers.put(name, value);
                }
                this.reader.endObject();
            }
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while parsing response message headers.", e);
        }
        DownloadResponse downloadResponse;
        try {
            if (TraceFlags.enabled) {
            }
            // result is required; inside it contentType is optional and must come before data.
            this.reader.expectName("result");
            if (TraceFlags.enabled) {
            }
            downloadResponse = new DownloadResponse();
            this.reader.beginObject();
            if (this.reader.hasName("contentType")) {
                if (TraceFlags.enabled) {
                }
                this.reader.expectName("contentType");
                Object contentType = this.reader.nextValue(String.class);
                if (!(contentType instanceof String)) {
                    if (TraceFlags.enabled) {
                    }
                    throw new JsonRpcException("Received an invalid type while parsing parameter: contentType");
                }
                downloadResponse.contentType = (String) contentType;
                if (TraceFlags.enabled) {
                }
            }
            // data must be present even when its array is empty.
            if (!this.reader.hasName("data")) {
                throw new JsonRpcException("Missing required response data filed: data");
            }
            if (TraceFlags.enabled) {
            }
            this.reader.expectName("data");
            this.reader.beginArray();
            while (!this.reader.isEndArray()) {
                // Each element must come back from nextValue as a Byte; any other type stops the
                // whole parse.
                Object item = this.reader.nextValue(Byte.class);
                if (!(item instanceof Byte)) {
                    throw new JsonRpcException("Received an invalid type while parsing parameter: data");
                }
                // The list is created at the first element, so an empty array leaves data null
                // rather than an empty list.
                if (downloadResponse.data == null) {
                    downloadResponse.data = new ArrayList();
                }
                downloadResponse.data.add((Byte) item);
            }
            this.reader.endArray();
            if (TraceFlags.enabled) {
            }
            this.reader.endObject();
            if (TraceFlags.enabled) {
            }
            if (TraceFlags.enabled) {
            }
        } catch (Throwable th) {
            if (TraceFlags.enabled) {
            }
            // Because this catch takes Throwable, the JsonRpcExceptions thrown above for a bad
            // contentType, a missing data member or a bad element also end up here, as the cause
            // of this single message.
            throw new JsonRpcException("Error while parsing response data.", th);
        }
        try {
            if (TraceFlags.enabled) {
            }
            // The reply id is read only to move the reader to the end; it is not compared with the
            // request id.
            this.reader.expectName("id");
            this.reader.nextScalar();
            if (TraceFlags.enabled) {
            }
            this.reader.close();
            if (TraceFlags.enabled) {
            }
            return downloadResponse;
        } catch (JsonStreamException e) {
            if (TraceFlags.enabled) {
            }
            throw new JsonRpcException("Error while parsing method response ending.", e);
        }
    }
}
