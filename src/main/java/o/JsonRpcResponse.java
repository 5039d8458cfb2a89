/*
 * Adds no members to those inherited from JsonRpcProtocol.
 */
package o;

public interface JsonRpcResponse extends JsonRpcProtocol {
}
