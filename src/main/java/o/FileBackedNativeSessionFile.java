/*
 * Dialog button listener that, on any button click, hands its stored TaskExecutor to
 * TaskExecutor.runTask and ignores which button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class FileBackedNativeSessionFile implements DialogInterface.OnClickListener {
    private TaskExecutor executor;

    public FileBackedNativeSessionFile(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TaskExecutor.runTask(executor);
    }
}
