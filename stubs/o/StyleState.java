// Stand-in for the base of a Material drawable's constant state (not served under this name), which
// o.RippleColorState, the app's copy of a ripple's state, extends. Member-less: no caller uses one.
package o;

class StyleState {
}
