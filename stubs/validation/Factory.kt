// Stand-in for Joda-Time's chronology as the app carried it: the calendar system a timestamp is read in;
// hands on to the served org.joda.time.Chronology.
package validation

import org.joda.time.Chronology

open class Factory(val chronology: Chronology) {
    /** The date unit (one day) that an exclusive date bound is moved by. */
    fun unitField(): UnitField = UnitField(chronology.days())
}
