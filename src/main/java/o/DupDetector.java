/*
 * Closeable sink whose methods each take an integer index, paired with a double, a byte array, a
 * long, a String or no value.
 */
package o;

import java.io.Closeable;

public interface DupDetector extends Closeable {
  void IconCompatParcelizer(int index);
  
  void MediaBrowserCompatCustomActionResultReceiver(int index, double value);
  
  void RemoteActionCompatParcelizer(int index, byte[] value);
  
  void read(int index, long value);
  
  void read(int index, String value);
}
