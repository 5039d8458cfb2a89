// Stand-in for the listener a Play services remote call (o._refinePropertyInclusion) registers with
// its service, under the name the app carried it as; no member of it is called.
package o;

public interface createCollectionDeserializer {
}
