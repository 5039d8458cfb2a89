// Stand-in for the Firebase analytics connector's event-name rules, under the name the app carried
// it as (o._addRawSuperTypes): whether an event is passed on, and the name it is passed on under.
package o;

public final class _addRawSuperTypes {
    private _addRawSuperTypes() {
    }

    /** Whether an event of this name is passed on: any named event is. */
    public static boolean write(String name) {
        return name != null && !name.isEmpty();
    }

    /** The name an event is passed on under: its own name. */
    public static String IconCompatParcelizer(String name) {
        return name;
    }
}
