/*
 * Singleton with a null id and null time zone, shared through INSTANCE.
 */
package o;

import java.util.TimeZone;

final class EmptyValue
{
    static final EmptyValue INSTANCE;
    final Long id;
    final TimeZone zone;
    
    static {
        INSTANCE = new EmptyValue();
    }
    
    private EmptyValue() {
        this.id = null;
        this.zone = null;
    }
}
