/*
 * Adds no members to JsonRpcProtocol; DownloadClient implements it.
 */
package o;

public interface JsonRpcCall extends JsonRpcProtocol {
}
