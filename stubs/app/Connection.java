// Stand-in for the embedded HTTP client's HTTP/2 connection (OkHttp's Http2Connection and the parts of
// it that app.ResidenceSettingsWriter touches): its name, the peer's settings, its open streams, its
// frame writer with the header table, the reader that applies the peer's frames, the queue its
// settings callbacks run on, and its failure. Nothing is sent over a network here: the writer writes
// frame headers to the sink it is given.
package app;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class Connection {
    /** Hears the settings the peer sends. */
    public interface Listener {
        void onSettings(Connection connection, Settings settings);
    }

    public final String connectionName;
    public final Writer writer;
    public final Map<Integer, Stream> streams = new LinkedHashMap<>();
    public Settings peerSettings = new Settings();
    public Listener listener;
    public IOException failure;
    private final Queue settingsQueue;

    public Connection(String connectionName, OutputStream sink) {
        this.connectionName = connectionName;
        this.writer = new Writer(sink);
        this.settingsQueue = new Queue(connectionName + " settings");
    }

    /** The queue the connection's settings callbacks run on. */
    public static Queue settingsQueue(Connection connection) {
        return connection.settingsQueue;
    }

    /** Fails the connection: the failure is kept and the writer closed. */
    public static void failConnection(Connection connection, IOException e) {
        connection.failure = e;
        synchronized (connection.writer) {
            connection.writer.closed = true;
        }
    }

    /** Reads the peer's frames for its connection. */
    public static final class Reader {
        public final Connection connection;

        public Reader(Connection connection) {
            this.connection = connection;
        }
    }

    /** Runs tasks one after another; a task answering a delay of 0 or more runs again after it. */
    public static final class Queue {
        private final ExecutorService executor;

        Queue(String name) {
            this.executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            });
        }

        public void schedule(Task task, long delayNanos) {
            executor.execute(() -> {
                try {
                    if (delayNanos > 0) {
                        TimeUnit.NANOSECONDS.sleep(delayNanos);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                long next = task.runOnce();
                if (next >= 0) {
                    schedule(task, next);
                }
            });
        }
    }

    /** Writes the connection's frames. */
    public static final class Writer {
        public final OutputStream sink;
        public final HeaderTable tableWriter = new HeaderTable();
        public boolean closed;
        public int maxFrameSize = 16384;

        Writer(OutputStream sink) {
            this.sink = sink;
        }

        /** Writes a frame header: 24-bit length, type, flags and 31-bit stream id. */
        public void frameHeader(int streamId, int length, int type, int flags) throws IOException {
            if (length > maxFrameSize) {
                throw new IllegalArgumentException("FRAME_SIZE_ERROR length > " + maxFrameSize + ": " + length);
            }
            sink.write((length >>> 16) & 0xff);
            sink.write((length >>> 8) & 0xff);
            sink.write(length & 0xff);
            sink.write(type & 0xff);
            sink.write(flags & 0xff);
            sink.write((streamId >>> 24) & 0x7f);
            sink.write((streamId >>> 16) & 0xff);
            sink.write((streamId >>> 8) & 0xff);
            sink.write(streamId & 0xff);
        }
    }

    /** The header compression table of the writer: its sizes and the entries it holds. */
    public static final class HeaderTable {
        public int tableSizeSetting = 4096;
        public int maxTableSize = 4096;
        public int smallestTableSize = Integer.MAX_VALUE;
        public boolean emitSizeUpdate;
        public int tableSize;
        private final java.util.ArrayDeque<Integer> entrySizes = new java.util.ArrayDeque<>();

        public void add(int entrySize) {
            entrySizes.addFirst(entrySize);
            tableSize += entrySize;
        }

        public void clear() {
            entrySizes.clear();
            tableSize = 0;
        }

        /** Drops the oldest entries until at least the given bytes are freed. */
        public void evict(int bytesToRecover) {
            while (bytesToRecover > 0 && !entrySizes.isEmpty()) {
                int size = entrySizes.removeLast();
                tableSize -= size;
                bytesToRecover -= size;
            }
        }
    }
}
