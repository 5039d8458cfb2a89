// Stand-in for a library's deserializer contract, carried under this name; app.DeserializerTable lists
// the two standard ones. No member is called.
package app;

public interface Deserializer {
}
