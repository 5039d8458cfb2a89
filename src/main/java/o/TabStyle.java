package o;

/**
 * How a tab looks.
 */
public class TabStyle {
}
