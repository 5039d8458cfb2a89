// Stand-in for a library holder of one regular value, under the name the app carried it as (see
// MethodProperty, which builds a StdKeyDeserializerStringKD from its current value).
package o;

public final class PropertyValueRegular {
    public volatile Object value;

    public PropertyValueRegular(Object value) {
        this.value = value;
    }
}
