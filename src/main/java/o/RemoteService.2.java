/*
 * Declares a Binder interface for remote operations on accounts, entries, members, visibility,
 * cached data, listeners, configuration and event logging. Most calls identify their request with
 * a RequestInfo, and a few take plain strings instead. Implementations and proxies follow the
 * IInterface pattern.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteService extends IInterface {
    String getIdentifier(RequestInfo info);

    List listAccounts(String first, String second, String third);

    List listAccountsFiltered(String first, String second, String third, boolean flag);

    List listAccountsFor(String first, String second, RequestInfo info);

    List listEntries(String first, String second, boolean flag, RequestInfo info);

    List listMembers(RequestInfo info, boolean flag);

    void setVisibility(VisibilityInfo visibility);

    void updateVisibility(VisibilityInfo visibility, RequestInfo info);

    void clearCache(RequestInfo info);

    void delete(RequestInfo info);

    void put(DataProvider provider, String first, String second);

    void putFor(DataProvider provider, RequestInfo info);

    void registerListener(ServiceListener listener, RequestInfo info);

    void removeAll(RequestInfo info);

    byte[] loadData(DataProvider provider, String key);

    void setConfig(Bundle bundle, RequestInfo info);

    /**
     * Unregistering takes only the RequestInfo and not the listener passed to registerListener.
     */
    void unregisterListener(RequestInfo info);

    void writeEvent(long time, String first, String second, String third);
}
