package o;

/**
 * Supplies a FragmentManagerWrapper; PROVIDER creates one through FragmentManagerFactory.create on
 * each get().
 */
public interface FragmentManagerProvider {
  /** Default provider. */
  FragmentManagerProvider PROVIDER = FragmentManagerFactory::create;

  /**
   * @return the fragment manager.
   */
  FragmentManagerWrapper get();
}
