package o;

/**
 * Runs its task when a dialog button is clicked: ExecutorClickListener calls onDialogClick,
 * FileBackedNativeSessionFile calls runTask.
 */
public interface TaskExecutor {
    void onDialogClick();

    void runTask();

    static void onDialogClick(TaskExecutor executor) {
        executor.onDialogClick();
    }

    static void runTask(TaskExecutor executor) {
        executor.runTask();
    }
}
