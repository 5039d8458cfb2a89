package o;

import android.os.Parcelable;

/**
 * One token assigned to the user, as the token list response carries it: parcelled as a tagged
 * value and copied on its own when the response is cloned.
 */
public interface AssignedToken extends Parcelable {
    Object copy();
}
