// Stand-in for the Play-services measurement SDK's consent state as its consent handler applies it
// (not served), under the name the app's copy reaches it by (o.AnyGetterWriter): the state handed
// from one step of the handler to the next.
package o;

final class ViewState {
}
