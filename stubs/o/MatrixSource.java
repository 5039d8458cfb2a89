// Stand-in for an image library's matrix source, under the name the app carried it as (o.MatrixSource):
// only its type is named (o.MatrixState keeps one).
package o;

public interface MatrixSource {
}
