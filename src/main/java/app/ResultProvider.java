/*
 * A generic interface whose nested Callback receives one result value.
 */
package app;

public interface ResultProvider<T> {

   public interface Callback<T> {
      void onResult(T value);
   }
}
