/*
 * Formats one log message and appends it to the ConfigStore's persisted log. Before the first line
 * it sets the LogWriter's prefix letter, 'C' when the options are primary and 'c' otherwise, and
 * sets its version if the version is negative. The line is "2", the level letter, the prefix, the
 * version, ":" and the formatted message, capped at 1024 characters. An uninitialized store gets
 * an error on the Android log in place of the line.
 */
package o;

import android.util.Log;

final class PersistedLogRunnable implements Runnable {
    final String message;
    final LogWriter logger;
    final Object secondArg;
    final Object thirdArg;
    final int level;
    final Object firstArg;

    @Override
    public final void run() {
        ConfigStore configStore = this.logger.service.getConfigStore();
        if (configStore.isInitialized()) {
            // A prefix of 0 means it has not been set yet. Once set, later runs reuse it.
            if (LogWriter.getPrefix(this.logger) == 0) {
                if (this.logger.service.getOptions().isPrimary()) {
                    this.logger.service.ensureReady();
                    LogWriter.setPrefix(this.logger, 'C');
                } else {
                    this.logger.service.ensureReady();
                    LogWriter.setPrefix(this.logger, 'c');
                }
            }
            if (LogWriter.getVersion(this.logger) < 0L) {
                this.logger.service.getOptions().refresh();
                LogWriter.setVersion(this.logger, 74029L);
            }
            // The level picks its letter from the table below.
            String concat = "2" + "01VDIWEA?".charAt(this.level) + LogWriter.getPrefix(this.logger) + LogWriter.getVersion(this.logger) + ":" + LogWriter.formatMessage(true, this.message, this.firstArg, this.secondArg, this.thirdArg);
            if (concat.length() > 1024) {
                concat = concat.substring(0, 1024);
            }
            // With no persisted log, the line is dropped without notice.
            if (configStore.persistedLog != null) {
                configStore.persistedLog.append(concat, 1L);
                return;
            }
            return;
        }
        // Priority 6 is Log.ERROR.
        Log.println(6, this.logger.getTag(), "Persisted config not initialized. Not logging error/warn");
    }

    PersistedLogRunnable(LogWriter logger, int level, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
