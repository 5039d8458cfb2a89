/*
 * Turns a dialog button click into a call to TaskExecutor.onDialogClick with the executor given at
 * construction; which button was pressed is ignored.
 */
package o;

import android.content.DialogInterface;

public final class ExecutorClickListener implements DialogInterface.OnClickListener {
    private TaskExecutor executor;

    public ExecutorClickListener(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TaskExecutor.onDialogClick(this.executor);
    }
}
