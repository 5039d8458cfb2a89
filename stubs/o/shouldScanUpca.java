// Stand-in for a base class of the Microblink scanning SDK, under the name the app carried it as
// (o.shouldScanUpca): o.onScanningDone extends it and calls none of its members.
package o;

public class shouldScanUpca {
}
