// Stand-in for a Material shape model (not served under this name) that o.RippleColorState keeps a
// list of. Member-less: no caller reads one.
package o;

final class ShapeModel {
}
