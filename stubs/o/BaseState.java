// Stand-in for the base of a library's state holder, under the name the app carried it as
// (o.DeserializationState extends it). No member of it is called.
package o;

public abstract class BaseState {
}
