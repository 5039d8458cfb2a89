/*
 * Computes a value of type T from a Source.
 */
package app;

public interface SourceFunction<T> {
  T apply(Source source);
}
