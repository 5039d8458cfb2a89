/*
 * accept passes a Receiver, and the Receiver's handle() is given a simpleTransformer of type T.
 */
package o;

public interface ChainedTransformer<T> {
  void accept(Receiver<T> receiver);
  interface Receiver<T> {
    void handle(simpleTransformer<T> transformer);
  }
}
