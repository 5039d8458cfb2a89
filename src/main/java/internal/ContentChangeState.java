package internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set when the observed content changed.
 */
final class ContentChangeState {
    static final AtomicBoolean changed = new AtomicBoolean(false);

    private ContentChangeState() {
    }
}
