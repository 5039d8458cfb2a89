// Stand-in for Firebase measurement's flag supplier interface, under the name the app carried it as
// (o.NamedType): create() answers the flag's current value.
package o;

public interface ObjectFactory {
    Object create();
}
