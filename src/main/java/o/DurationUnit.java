/*
 * Fixed set of duration units, each a Standard instance carrying a display name and an id from 1
 * to 12, handed out by the static factory methods as shared constants. Given a Chronology,
 * getField maps the id to that calendar's matching DurationField, so one unit yields
 * calendar-specific fields. Standard compares and hashes by id alone, and readResolve swaps
 * deserialized copies for the shared constants so identity checks still hold after serialization.
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DurationField;

import java.io.Serializable;

public abstract class DurationUnit implements Serializable {
    /**
     * Ids must stay unique and match the cases in getField and readResolve; renumbering would map
     * previously serialized units to different constants.
     */
    static final DurationUnit ERAS = new DurationUnit.Standard("eras", (byte)1);
    static final DurationUnit CENTURIES = new DurationUnit.Standard("centuries", (byte)2);
    static final DurationUnit WEEKYEARS = new DurationUnit.Standard("weekyears", (byte)3);
    static final DurationUnit YEARS = new DurationUnit.Standard("years", (byte)4);
    static final DurationUnit MONTHS = new DurationUnit.Standard("months", (byte)5);
    static final DurationUnit WEEKS = new DurationUnit.Standard("weeks", (byte)6);
    static final DurationUnit DAYS = new DurationUnit.Standard("days", (byte)7);
    static final DurationUnit HALF_DAYS = new DurationUnit.Standard("halfdays", (byte)8);
    static final DurationUnit HOURS = new DurationUnit.Standard("hours", (byte)9);
    static final DurationUnit MINUTES = new DurationUnit.Standard("minutes", (byte)10);
    static final DurationUnit SECONDS = new DurationUnit.Standard("seconds", (byte)11);
    static final DurationUnit MILLIS = new DurationUnit.Standard("millis", (byte)12);
    /**
     * Text returned by toString, for example "halfdays" for HALF_DAYS.
     */
    public final String name;

    public static DurationUnit millis() {
        return MILLIS;
    }

    public static DurationUnit seconds() {
        return SECONDS;
    }

    public static DurationUnit minutes() {
        return MINUTES;
    }

    public static DurationUnit hours() {
        return HOURS;
    }

    public static DurationUnit halfdays() {
        return HALF_DAYS;
    }

    public static DurationUnit days() {
        return DAYS;
    }

    public static DurationUnit weeks() {
        return WEEKS;
    }

    public static DurationUnit weekyears() {
        return WEEKYEARS;
    }

    public static DurationUnit months() {
        return MONTHS;
    }

    public static DurationUnit years() {
        return YEARS;
    }

    public static DurationUnit centuries() {
        return CENTURIES;
    }

    public static DurationUnit eras() {
        return ERAS;
    }

    /**
     * Implementations return the field of the given calendar that measures this unit.
     */
    public abstract DurationField getField(Chronology calendar);

    protected DurationUnit(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }

    static final class Standard extends DurationUnit {
        /**
         * Written out on serialization; readResolve reads it back to find the matching constant.
         */
        private final byte id;

        Standard(String name, byte id) {
            super(name);
            this.id = id;
        }

        public final boolean equals(Object obj) {
            if(this == obj) {
                return true;
            } else if(obj instanceof DurationUnit.Standard) {
                // Two Standard units with the same id are equal even if their names differ; any
                // DurationUnit that is not a Standard is never equal to one.
                return this.id == ((DurationUnit.Standard)obj).id;
            } else {
                return false;
            }
        }

        public final int hashCode() {
            // Each id sets a single bit, so ids 1 to 12 give distinct hashes: DAYS (id 7) hashes
            // to 128 and MILLIS (id 12) to 4096.
            return 1 << this.id;
        }

        public final DurationField getField(Chronology chron) {
            // A null chronology resolves to ISO in the default zone, so getField(null) still
            // returns a field.
            Chronology chron1 = DateTimeUtils.getChronology(chron);
            switch(this.id) {
                case 1:
                    return chron1.eras();
                case 2:
                    return chron1.centuries();
                case 3:
                    return chron1.weekyears();
                case 4:
                    return chron1.years();
                case 5:
                    return chron1.months();
                case 6:
                    return chron1.weeks();
                case 7:
                    return chron1.days();
                case 8:
                    return chron1.halfdays();
                case 9:
                    return chron1.hours();
                case 10:
                    return chron1.minutes();
                case 11:
                    return chron1.seconds();
                case 12:
                    return chron1.millis();
                default:
                    // Reached only by an id outside 1 to 12, which none of the constants here use.
                    throw new InternalError();
            }
        }

        /**
         * Called by Java serialization after reading; returning the constant makes a deserialized
         * DAYS the same object as DurationUnit.DAYS, while an unknown id keeps the deserialized
         * instance.
         */
        private Object readResolve() {
            switch(this.id) {
                case 1:
                    return DurationUnit.ERAS;
                case 2:
                    return DurationUnit.CENTURIES;
                case 3:
                    return DurationUnit.WEEKYEARS;
                case 4:
                    return DurationUnit.YEARS;
                case 5:
                    return DurationUnit.MONTHS;
                case 6:
                    return DurationUnit.WEEKS;
                case 7:
                    return DurationUnit.DAYS;
                case 8:
                    return DurationUnit.HALF_DAYS;
                case 9:
                    return DurationUnit.HOURS;
                case 10:
                    return DurationUnit.MINUTES;
                case 11:
                    return DurationUnit.SECONDS;
                case 12:
                    return DurationUnit.MILLIS;
                default:
                    return this;
            }
        }
    }
}
