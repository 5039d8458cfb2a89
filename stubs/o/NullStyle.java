// Stand-in for the null marker that a serialisation library writes through o.ParcelWriter
// (outside code the app carried under this name); the writer only passes it on.
package o;

public interface NullStyle {
}
