package internal;

/**
 * Stand-in for the data-binding runtime's PropertyChangeRegistry (not served), under the name the app carried
 * it as: the callback list of a PropertyObservable, telling each callback which property changed.
 */
public class PropertyCallbackList extends CallbackList {
    @Override
    protected void notifyCallback(Object callback, Object sender, int propertyId) {
        ((PropertyObservable.Callback) callback).onPropertyChanged((PropertyObservable) sender, propertyId);
    }
}
