// Stand-in for a Play services measurement internal (not served), under the name the app carried it
// as (o.BasicSerializerFactory1): the service connection of the measurement client, whose tasks reach
// the client through it.
package o;

public final class BasicSerializerFactory1 {
    final _handleSelfReference RemoteActionCompatParcelizer;

    BasicSerializerFactory1(_handleSelfReference client) {
        this.RemoteActionCompatParcelizer = client;
    }
}
