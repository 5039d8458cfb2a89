/*
 * Exposes locales by index, plus a tag, a value and a set state.
 */
package o;

import java.util.Locale;

interface LocaleProvider {

    Locale getLocale(int i);

    String getTag();

    Object getValue();

    boolean isSet();

    int size();
}
