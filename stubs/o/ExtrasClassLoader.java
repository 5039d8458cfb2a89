// Stand-in for the class loader Firebase's registration client sets on a reply's extras before
// reading them (carried under this name); it loads classes as its parent does.
package o;

public final class ExtrasClassLoader extends ClassLoader {
    public ExtrasClassLoader() {
        super(ExtrasClassLoader.class.getClassLoader());
    }
}
