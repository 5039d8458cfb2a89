/*
 * Declares what a host Activity can ask of this bridge: set titles, open or show dialogs, send and
 * handle requests, and look up results. Several of the getters return AsyncResult wrappers instead
 * of plain values.
 */
package o;

import android.app.Activity;

public interface ActivityBridge {

    void setTitleRes(Activity host, int resId);

    AsyncResult<String> getTitle();

    void openDialog(Activity host, String title, int pictureId, int resIdButton);

    void showDialog(Activity activity, String title, int messageId, int resIdButton);

    AsyncResult<String> getMessage();

    void sendRequest(Activity host, String url, int rpcId, String method, int timeOut, int soTimeout);

    AsyncResult<LookupResult> findItem(int resultCode, String receiverCertificate);

    AsyncResult<Void> getResult(ResultSource.Listener resultReceiver);

    void handleResult(Activity host, RequestPayload payload, int rpcId);
}
