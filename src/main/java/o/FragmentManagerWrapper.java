package o;

/**
 * The fragment manager that a FragmentManagerProvider supplies.
 */
public class FragmentManagerWrapper {
}
