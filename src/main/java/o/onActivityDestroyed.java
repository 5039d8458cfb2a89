package o;

/**
 * Event passed to a window-insets callback when its activity is destroyed.
 */
public class onActivityDestroyed {
}
