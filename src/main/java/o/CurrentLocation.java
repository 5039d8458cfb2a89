/*
 * Abstract BinaryValue subtype that adds only a public no-argument constructor.
 */
package o;

abstract class CurrentLocation extends BinaryValue {
    public CurrentLocation() {
    }
}
