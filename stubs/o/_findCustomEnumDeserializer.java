// Stand-in for Google Play services' Releasable interface (carried under this name): a result holding
// resources that are freed by read() (release).
package o;

public interface _findCustomEnumDeserializer {
    void read();
}
