package hr.telleza.android.crypto;

import core.ConnectionParams;

/**
 * Tells whether the service that the connection parameters point at can be reached.
 */
public interface ReachabilityChecker {
    boolean check(ConnectionParams reachabilityParams);
}
