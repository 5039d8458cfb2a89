/*
 * Two onSerialize overloads, one taking a SerializationEvent and one taking no argument.
 */
package o;

public interface SerializationCallback {
  public void onSerialize(SerializationEvent event);

  public void onSerialize();
}
