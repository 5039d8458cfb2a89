// Stand-in for a key-value store library's type, under the name the app carried it as (o.StoreKey):
// only its type is named (by o.KeyValueStore).
package o;

public final class StoreKey {
}
