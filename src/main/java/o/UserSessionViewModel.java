/*
 * Keeps a list load result in a StateLiveData and publishes it through a LiveData field that
 * refers to the same object.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.ListEntry;
import app.StateLiveData;

public final class UserSessionViewModel extends AutoValue_CrashlyticsReport_Session_User {
    private final StateLiveData<LoadResult<List<ListEntry>>> mutableUsers = new StateLiveData<>();
    private final LiveData<LoadResult<List<ListEntry>>> users = mutableUsers;
}
