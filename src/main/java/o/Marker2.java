/*
 * Empty interface that declares no members and serves only as a type marker.
 */
package o;

public interface Marker2 {}
