package o;

import androidx.lifecycle.LiveData;

import java.util.List;

import o.AutoValue_CrashlyticsReport_Session_User;

public final class UserSessionViewModel extends AutoValue_CrashlyticsReport_Session_User {
    private final MutableLiveState<ResultState<List<ListEntry>>> mutableUsers = new MutableLiveState<>();
    /**
     * The same object typed as LiveData, so readers can observe states without the mutable type.
     */
    private final LiveData<ResultState<List<ListEntry>>> users = mutableUsers;
}
