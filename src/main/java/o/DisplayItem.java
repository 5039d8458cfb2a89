/*
 * Contract for a displayable item with title, text, description and icon, resettable.
 */
package o;

public interface DisplayItem {
    String getDescription();

    int getIconResId();

    String getText();

    String getTitle();

    void reset();
}
