/*
 * Package-private class that implements TypeMarker and adds no members.
 */
package o;

final class DateDeserializersDateDeserializer implements TypeMarker {
}
