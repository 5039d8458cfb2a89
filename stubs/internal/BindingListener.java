package internal;

/** Stand-in for the data-binding runtime's weak listener that watches one local field of a binding. */
public class BindingListener {
}
