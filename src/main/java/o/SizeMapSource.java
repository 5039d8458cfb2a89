/*
 * An abstract source of four maps from integer keys to Size and three single Size values; the
 * package-private constructor limits subclasses to this package.
 */
package o;

import android.util.Size;

import java.util.Map;

public abstract class SizeMapSource {
   SizeMapSource() {
   }

   public abstract Map<Integer, Size> getSizeMapA();

   public abstract Map<Integer, Size> getSizeMapB();

   public abstract Map<Integer, Size> getSizeMapC();

   public abstract Map<Integer, Size> getSizeMapD();

   public abstract Size getSizeA();

   public abstract Size getSizeB();

   public abstract Size getSizeC();
}
