/*
 * Generic interface with one type parameter and no declared members.
 */
package o;

public interface DetectionStatus<DATA_TYPE> {
}
