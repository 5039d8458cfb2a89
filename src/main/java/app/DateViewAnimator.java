/*
 * A ViewAnimator that rewrites the text of its window-state-changed accessibility events so they
 * announce a date. Call setDateMillis first; the field starts at 0, and until it is set the event
 * carries the date for that instant.
 */
package app;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

class DateViewAnimator
extends ViewAnimator {
    /**
     * Milliseconds since the epoch that is read only when an accessibility event is populated.
     */
    private long dateMillis;

    public DateViewAnimator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setDateMillis(long l) {
        this.dateMillis = l;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Event type 32 is TYPE_WINDOW_STATE_CHANGED. Only that event is rewritten: its text is
        // cleared and replaced by the date formatted with flags 22 (show date, weekday and year).
        // Returning true stops the default population.
        if (accessibilityEvent.getEventType() == 32) {
            accessibilityEvent.getText().clear();
            String text = DateUtils.formatDateTime((Context)this.getContext(), (long)this.dateMillis, (int)22);
            accessibilityEvent.getText().add(text);
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }
}
