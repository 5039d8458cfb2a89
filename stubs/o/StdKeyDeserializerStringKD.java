// Stand-in for a library value type made from one value, under the name the app carried it as (see
// MethodProperty): it keeps the value it is made from.
package o;

public final class StdKeyDeserializerStringKD {
    public final Object value;

    public StdKeyDeserializerStringKD(Object value) {
        this.value = value;
    }
}
