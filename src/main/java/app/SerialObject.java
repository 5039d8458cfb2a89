/*
 * Contract for objects that serialize through SerialStream and report a SerialType.
 */
package app;

public abstract class SerialObject {
  public abstract void read(SerialStream in);

  public abstract void write(SerialStream out);

  public abstract SerialType getSerialType();
}
