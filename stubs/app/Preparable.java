// Stand-in for the image loader's initializable resource (carried under this name): something that
// can prepare itself ahead of first use.
package app;

public interface Preparable {
    void prepare();
}
