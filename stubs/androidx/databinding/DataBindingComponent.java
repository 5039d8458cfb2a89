// Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not
// served): the app's own binding component type is o.getCurrentName, which this one is.
package androidx.databinding;

public interface DataBindingComponent extends o.getCurrentName {
}
