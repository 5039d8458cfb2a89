/*
 * An interface that exposes a set of integer ids and a session config.
 */
package o;

import java.util.Set;

public interface ViewIdsProvider {
   Set<Integer> getIds();

   CaptureSessionConfig getRegistry();
}
