package o;

import java.util.concurrent.Executor;

import app.ValueConsumer;

/**
 * Hands items to their target on its executor: each item is delivered by a {@link DispatchTask},
 * and an item whose source has finished by then is dropped.
 */
public final class TargetDispatcher {
    public final Executor executor;
    final ValueConsumer<Object> target;

    public TargetDispatcher(Executor executor, ValueConsumer<Object> target) {
        this.executor = executor;
        this.target = target;
    }

    /** An item for the target: its value and the source it came from. */
    public static final class Item {
        private final Source source;
        final Object value;

        public Item(Source source, Object value) {
            this.source = source;
            this.value = value;
        }

        public Source getSource() {
            return source;
        }
    }

    /** Where items come from; once its status is finished, its items are no longer delivered. */
    public static final class Source {
        public volatile Status status = Status.ACTIVE;
    }

    /** The state of a source. */
    public enum Status {
        ACTIVE,
        FINISHED;

        public boolean isFinished() {
            return this == FINISHED;
        }
    }
}
