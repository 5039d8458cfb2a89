/*
 * Declares a source whose observers register with an Executor and then receive either new data or
 * an invalidation.
 */
package o;

import java.util.concurrent.Executor;

public interface ObservableSource<U> {
    void removeObserver(Observer<? super U> observer);

    void addObserver(Executor executor, Observer<? super U> observer);

    public interface Observer<U> {
        void onInvalidated();

        void onNewData(U u);
    }
}
