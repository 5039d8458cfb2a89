/*
 * Base for a property that reads one date-time field at one instant. Subclasses supply the field
 * and the instant's millisecond value, and the final methods pass that value to the field.
 * Equality and hashing combine the field's value, the field type and the chronology, so a subclass
 * used in equals or hashCode must override chronology().
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;

import java.io.Serializable;
import java.util.Locale;

public abstract class AbstractPropertyBase implements Serializable {

    /**
     * Throws unless a subclass overrides it; equals and hashCode both call it, so both throw for a
     * subclass that keeps this body.
     */
    protected Chronology chronology() {
        throw new UnsupportedOperationException("The method getChronology() was added in v1.4 and needs to be implemented by subclasses of AbstractReadableInstantFieldProperty");
    }

    protected abstract long getValue();

    public abstract DateTimeField getField();

    /**
     * Returns the field's value at getValue(), the same figure that equals and hashCode use.
     */
    public final int getMaximumValue() {
        return getField().get(getValue());
    }

    public final String getAsText(Locale locale) {
        return getField().getAsText(getValue(), locale);
    }

    public final String getAsShortText(Locale locale) {
        return getField().getAsShortText(getValue(), locale);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }

        else if (!(other instanceof AbstractPropertyBase)) {
            return false;
        } else {
            AbstractPropertyBase property = (AbstractPropertyBase) other;
            if (getField().get(getValue()) == property.getField().get(property.getValue())
                    && getField().getType().equals(property.getField().getType())) {
                Chronology chronology = chronology();
                Chronology otherChronology = property.chronology();
                // Two chronologies match when they are the same reference, which includes both
                // being null, or when neither is null and equals holds.
                if (chronology != otherChronology && (chronology == null || otherChronology == null || !chronology.equals(otherChronology))) {
                    result = false;
                }

                return result;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // For a field value of 5 the first term is 85; the field type's hash code and the
        // chronology's hash code are added to it.
        return getField().get(getValue()) * 17 + getField().getType().hashCode()
                + chronology().hashCode();
    }

    @Override
    public String toString() {
        return "Property[" + getField().getName() + "]";
    }
}
