package o;

/**
 * One child laid out on a line by a LineCursor.
 */
public class LineElement {
}
