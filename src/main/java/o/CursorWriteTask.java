/*
 * Runnable that starts the cursor host's processor. It then passes the visibility info and writer
 * to processNew when the target has no current value, or to processExisting otherwise.
 */
package o;

final class CursorWriteTask implements Runnable
{
    final VisibilityInfo visibility;
    final FilteredWriter writer;
    final CursorHost cursor;
    
    CursorWriteTask(final CursorHost cursor, final VisibilityInfo visibility, final FilteredWriter writer) {
        this.cursor = cursor;
        this.visibility = visibility;
        this.writer = writer;
    }
    
    @Override
    public final void run() {
        // begin is called on the same processor before either branch runs.
        CursorHost.getProcessor(this.cursor).begin();
        if (this.visibility.target.getCurrent() == null) {
            CursorHost.getProcessor(this.cursor).processNew(this.visibility, this.writer);
        }
        else {
            CursorHost.getProcessor(this.cursor).processExisting(this.visibility, this.writer);
        }
    }
}
