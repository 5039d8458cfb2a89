/*
 * All three flag checks run once, in the constructor, so later changes to the flag sets do not
 * affect them. dispatch then calls onPaused on each listener in list order if at least one check
 * succeeded.
 */
package o;

import java.util.List;

/** Notifies the given listeners when any of the checked flags is present. */
public final class PausedNotifier {

  public final boolean hasDataBinderMapper;
  public final boolean hasFillViewport;
  public final boolean hasRootWindowInsets;

  public PausedNotifier(FlagSet flagSet1,
      FlagSet flagSet2) {
    // Only the second set is checked for DataBinderMapperFlag; the other two flags come from the
    // first set.
    hasDataBinderMapper =
        flagSet2.contains(DataBinderMapperFlag.class);
    hasFillViewport = flagSet1.contains(FillViewportFlag.class);
    hasRootWindowInsets = flagSet1.contains(RootWindowInsetsFlag.class);
  }

  public final void dispatch(List<PauseListener> listeners) {
    if (hasDataBinderMapper || hasFillViewport || hasRootWindowInsets) {
      // A null list is ignored rather than causing an exception.
      if (listeners != null) {
        for (PauseListener listener : listeners) {
          listener.onPaused();
        }
      }
    }
  }
}
