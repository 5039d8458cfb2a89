// Stand-in for a library internal that the app carried under this name (o.ByteArrayOwner): the owner
// that is handed to an o.ByteArrayDeserializer, which keeps nothing of it; the app calls none of its members.
package o;

public final class ByteArrayOwner {
}
