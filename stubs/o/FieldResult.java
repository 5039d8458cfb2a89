// Stand-in for Joda-Time's DateTimeFieldType as the scanner's date-time copy carried it: the type of a
// date-time field, only handed to the field's base.
package o;

public class FieldResult {
}
