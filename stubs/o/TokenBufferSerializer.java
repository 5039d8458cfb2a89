// Stand-in for material's BaseProgressIndicatorSpec, under the name the app carried it as: the spec
// of a progress indicator; write holds its indicator colours, which the animators cycle through.
package o;

public class TokenBufferSerializer {
    public final int[] write;

    public TokenBufferSerializer(int[] indicatorColors) {
        this.write = indicatorColors;
    }
}
