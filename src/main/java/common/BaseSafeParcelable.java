/*
 * Fixes describeContents at 0 for every SafeParcelable subclass, which cannot override it.
 */
package common;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class BaseSafeParcelable implements SafeParcelable {
 @Override
 public final int describeContents() {
  return 0;
 }
}
