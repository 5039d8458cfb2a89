// Stand-in for Google Play services' ResultCallback (carried under this name): it is handed the result
// of a pending result. No members are called by the project.
package o;

public interface _findCustomCollectionLikeDeserializer {
}
