/*
 * Abstract contract whose subclasses supply a Context, a name and two findOrCreateOverride values.
 */
package o;

import android.content.Context;

public abstract class PropertyNamingStrategyUpperCamelCaseStrategy {
    public abstract Context context();

    public abstract String name();

    public abstract findOrCreateOverride overrideValue();

    public abstract findOrCreateOverride writeOverride();
}
