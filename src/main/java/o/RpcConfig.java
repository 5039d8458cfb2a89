package o;

/**
 * Settings the JSON-RPC writer shares with its callers.
 */
final class RpcConfig {
    /**
     * Put after the leading NUL of the strings that stand for a file or a content URI rather than
     * for text, so that such a marker cannot be mistaken for a value a user typed.
     */
    static final String PREFIX_TAG = "o.rpc.";

    private RpcConfig() {
    }
}
