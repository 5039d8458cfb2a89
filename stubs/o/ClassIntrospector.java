// Stand-in for the measurement SDK script engine's runtime (outside code), under the name the app carried
// it as (o.ClassIntrospector): what the engine hands to the built-in functions it makes. The "silent"
// function (o.SilentValueInstantiator) does not use it.
package o;

public final class ClassIntrospector {
}
