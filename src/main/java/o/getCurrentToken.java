package o;

/**
 * Object interface that allows for observing changes to the object.
 */
public interface getCurrentToken {
    /**
     * A listener added here receives onChanged whenever the object is modified.
     */
    void addListener(Listener listener);

    void removeListener(Listener listener);

    /**
     * Listener interface for implementation of observer.
     */
    abstract class Listener {
        /**
         * Interface method that is called when observed object has been modified.
         *
         * @param sender Object that has been modified.
         */
        public abstract void onChanged(getCurrentToken sender, int arg);
    }
}
