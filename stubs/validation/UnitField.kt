// Stand-in for Joda-Time's duration field as the app carried it: adds whole units to an instant;
// hands on to the served org.joda.time.DurationField.
package validation

import org.joda.time.DurationField

class UnitField(private val field: DurationField) {
    fun add(instant: Long, value: Int): Long = field.add(instant, value)
}
