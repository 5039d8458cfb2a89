// Stand-in for a Play services client (carried under the name o.HostHolder), called members only: it
// holds the host of the remote service it talks to and answers it.
package o;

public class HostHolder {
    private final Object host;

    public HostHolder(Object host) {
        this.host = host;
    }

    public Object getHost() {
        return host;
    }
}
