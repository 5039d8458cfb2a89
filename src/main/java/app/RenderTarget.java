package app;

/**
 * A surface drawn into at a size: refresh draws it again, write applies a new size. Once released
 * it is not drawn.
 */
public abstract class RenderTarget {
    public boolean released;
    public int width;
    public int height;

    public abstract void refresh();

    public abstract void write();
}
