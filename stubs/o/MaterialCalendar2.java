// Stand-in for a type of the Microblink scanning SDK, under the name the app carried it as
// (o.MaterialCalendar2): only named as the type of a field of o.onScanningDone.
package o;

public class MaterialCalendar2 {
}
