/*
 * Declares a name, enabled and loaded flags, a setter for a name array, and iteration over names
 * paired with NameValue objects.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NameProvider {
    String getName();

    boolean isEnabled();

    boolean isLoaded();

    void setNames(boolean flag, String[] names);

    void forEachName(Function2<? super String, ? super NameValue, Unit> action);
}
