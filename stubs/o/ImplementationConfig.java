// Stand-in for a library's implementation descriptor (outside code the app carried under this
// name): the configuration an Implementation is made from.
package o;

public class ImplementationConfig {
}
