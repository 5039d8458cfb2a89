/*
 * Runnable that looks up the cursor's target, calls write on it, and then passes the writer to
 * that target's accept method, in that order.
 */
package o;

final class WriteTask implements Runnable {
  final TaskCursor cursor;
  final FilteredWriter writer;

  WriteTask(TaskCursor cursor, FilteredWriter writer) {
    this.cursor = cursor;
    this.writer = writer;
  }

  @Override
  public final void run() {
    TaskCursor.getTarget(this.cursor).write();
    TaskCursor.getTarget(this.cursor)
        .accept(this.writer);
  }
}
