package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true. Only 0 means false.
        return parcel.readInt() != 0;
    }

  /**
   * Reads a parcelable written as its class name followed by writeParcelable, loading it with
   * that class's own loader.
   */
  @SuppressWarnings("unchecked")
  public static <T> T readParcelable(Parcel parcel) {
    String className = parcel.readString();
    ClassLoader loader = CLASS_LOADER;
    if (className != null) {
      try {
        loader = Class.forName(className, false, CLASS_LOADER).getClassLoader();
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("Unknown parcelable class " + className, e);
      }
    }
    return (T) parcel.readParcelable(loader);
  }

  /**
   * Returns null if the leading 32-bit integer was 0, otherwise parses the passed Parcel using
   * the passed creator and returns the result.
   */
  public static <T extends Parcelable> T readParcelableFrom(
      Parcel in, Parcelable.Creator<T> creator) {
    // The writer must put a non-zero int before the object and 0 for null, or the creator reads
    // misaligned data.
    int typeSentinel = in.readInt();
    if (typeSentinel == 0) {
      return null;
    }

    // The creator reads the object's fields starting right after the sentinel.
    return creator.createFromParcel(in);
  }

  /**
   * Writes the interface's binder to the parcel, or a null binder if the interface is null.
   */
  public static void writeInterface(Parcel out, IInterface iface) {
    if (iface == null) {
      // A null binder is still written, so the reader sees a null interface.
      out.writeStrongBinder(null);
    } else {
      IBinder ibinder = iface.asBinder();
      out.writeStrongBinder(ibinder);
    }
  }

  /**
   * Writes 0 for a null parcelable, else a 1 followed by its fields: what readParcelableFrom
   * reads.
   */
  public static void writeParcelable(Parcel out, Parcelable value) {
    if (value == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      value.writeToParcel(out, 0);
    }
  }

    private ParcelUtils() {
    }
}
