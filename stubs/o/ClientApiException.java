// Stand-in for Play services' exception of an API call that the client does not support, under the
// name the app carried it as (o.ConnectionlessException extends it).
package o;

public class ClientApiException extends UnsupportedOperationException {
    public ClientApiException(String message) {
        super(message);
    }
}
