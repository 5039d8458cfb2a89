package o;

/**
 * The model a bound scale layout shows.
 */
public interface ScaleModel {
}
