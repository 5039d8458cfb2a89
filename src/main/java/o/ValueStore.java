/*
 * Interface for a store with a settable count, string resolution and one change listener.
 */
package o;

public interface ValueStore {

    public interface Listener {
        void onChanged(int i, int j);
    }

    int count();

    void setCount(int i);

    String resolve(String str);

    void setListener(Listener listener);
}
