package o;

/**
 * A JSON-RPC endpoint's header store: headers set here go out with the next call.
 */
public interface JsonRpcProtocol {
    void setHeader(String name, Object value);

    Object getHeader(String name);
}
