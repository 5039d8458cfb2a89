package o;

/**
 * How often an animation repeats.
 */
public interface RepeatCount {
}
