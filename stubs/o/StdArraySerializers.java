// Stand-in for a JSON library's serializer group, under the name the app carried it as
// (o.StdArraySerializers): only its type is named (o.ItemSet keeps a set of them).
package o;

public class StdArraySerializers<S> {
}
