package o;

/**
 * Creates the fragment manager that FragmentManagerProvider.PROVIDER hands out.
 */
public final class FragmentManagerFactory {
    private FragmentManagerFactory() {
    }

    public static FragmentManagerWrapper create() {
        return new FragmentManagerWrapper();
    }
}
