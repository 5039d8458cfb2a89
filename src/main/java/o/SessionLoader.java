/*
 * Clickable item that can also be told to load a token.
 */
package o;

public interface SessionLoader extends ClickableItem {
    public abstract void loadToken();
}
