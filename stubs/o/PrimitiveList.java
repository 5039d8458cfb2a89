// Stand-in for protobuf's PrimitiveNonBoxingCollection (the protobuf runtime the app carried under
// other names; not served): marks the list of a repeated primitive field, kept without boxing.
package o;

interface PrimitiveList {
}
