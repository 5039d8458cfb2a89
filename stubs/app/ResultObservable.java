// Stand-in for the camera library's observable internals (carried under this name): a result
// holds a value or an error; an observer adapter hands results to its observer while active.
package app;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultObservable {
    private ResultObservable() {
    }

    public interface Observer {
        void onNewData(Object value);

        void onError();
    }

    public static final class Result {
        public final Object value;
        public final Throwable error;

        public Result(Object value, Throwable error) {
            this.value = value;
            this.error = error;
        }
    }

    public static final class ObserverAdapter {
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Observer observer;

        public ObserverAdapter(Observer observer) {
            this.observer = observer;
        }
    }
}
