// Stand-in for Play services' Api, under the name the app carried it as (o.Api): only its client type,
// the connected service client an API call runs against. No Play services run here.
package o;

public final class Api {
    private Api() {
    }

    /** A connected client of a Play services API. */
    public interface Client {
    }
}
