// Stand-in for MPAndroidChart's Renderer, under the name the app carried it as: the base of the chart
// renderers, keeping the viewport handler they draw within.
package o;

public abstract class BaseRenderer {
    protected ViewportHandler viewportHandler;

    public BaseRenderer(ViewportHandler viewportHandler) {
        this.viewportHandler = viewportHandler;
    }
}
