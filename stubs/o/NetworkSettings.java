// Stand-in for an ads/measurement SDK internal (not served): the SDK's process-wide network settings,
// under the name the app carried it as. Called members only: o.HttpHelper reads keepAlive.
package o;

final class NetworkSettings {
    private static final NetworkSettings INSTANCE = new NetworkSettings();

    /** When set, posted connections are left open and their bodies are always read. */
    boolean keepAlive;

    static NetworkSettings getInstance() {
        return INSTANCE;
    }
}
