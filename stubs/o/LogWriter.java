// Stand-in for Play services measurement's logger (carried under this name), called members only: it
// logs under its tag for the measurement service it belongs to, and stamps persisted entries with a
// prefix letter (0 until set) and a version (-1 until set). formatMessage puts a message and its
// non-null arguments on one line.
package o;

public final class LogWriter {
    /** The measurement service that this logger belongs to. */
    final Service service;
    private final String tag;
    private char prefix;
    private long version = -1L;

    LogWriter(Service service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    final String getTag() {
        return tag;
    }

    static char getPrefix(LogWriter writer) {
        return writer.prefix;
    }

    static void setPrefix(LogWriter writer, char prefix) {
        writer.prefix = prefix;
    }

    static long getVersion(LogWriter writer) {
        return writer.version;
    }

    static void setVersion(LogWriter writer, long version) {
        writer.version = version;
    }

    /** The message, then ": " and the non-null arguments separated by ", "; a null message counts as "". */
    static String formatMessage(boolean withArguments, String message, Object first, Object second, Object third) {
        StringBuilder line = new StringBuilder(message == null ? "" : message);
        if (withArguments) {
            String separator = line.length() > 0 ? ": " : "";
            for (Object argument : new Object[]{first, second, third}) {
                if (argument != null) {
                    line.append(separator).append(argument);
                    separator = ", ";
                }
            }
        }
        return line.toString();
    }

    /** The measurement service a logger belongs to. */
    interface Service {
        ConfigStore getConfigStore();

        Options getOptions();

        /** Makes sure the service is set up. */
        void ensureReady();
    }

    /** The service's options. */
    interface Options {
        /** Whether this is the main (app) process's service. */
        boolean isPrimary();

        /** Reads the options anew. */
        void refresh();
    }
}
