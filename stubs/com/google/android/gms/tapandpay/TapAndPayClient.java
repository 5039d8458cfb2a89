// Stand-in for Google Pay's TapAndPayClient: this device has no Google Pay wallet, so it lists no
// tokens, has no active wallet (15002) and no device id for one (15009), and the Google Pay screens
// it would open (wallet setup, add card, select or delete a token) do not exist: those calls return without opening anything.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;

import java.util.Collections;
import java.util.List;

public final class TapAndPayClient {
    TapAndPayClient(Context context) {
    }

    /** Told when the wallet's tokens change; this wallet never changes, so it is never called. */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    private final java.util.Set<OnDataChangedListener> listeners = new java.util.HashSet<>();

    public void registerDataChangedListener(OnDataChangedListener listener) {
        listeners.add(listener);
    }

    public void removeDataChangedListener(OnDataChangedListener listener) {
        listeners.remove(listener);
    }

    public List<TokenInfo> listTokens() {
        return Collections.emptyList();
    }

    /** The wallet's token issued by [tokenServiceProvider] under [issuerTokenId]; this wallet holds none (15003). */
    public TokenInfo getTokenStatus(int tokenServiceProvider, String issuerTokenId) throws ApiException {
        for (TokenInfo token : listTokens()) {
            if (token.getIssuerTokenId().equals(issuerTokenId)) {
                return token;
            }
        }
        throw new ApiException(new Status(TapAndPay.TAP_AND_PAY_TOKEN_NOT_FOUND, "No token " + issuerTokenId));
    }

    public String getActiveWalletId() throws ApiException {
        throw new ApiException(new Status(TapAndPay.TAP_AND_PAY_NO_ACTIVE_WALLET, "No active wallet"));
    }

    public String getStableHardwareId() throws ApiException {
        throw new ApiException(new Status(TapAndPay.TAP_AND_PAY_UNAVAILABLE, "Google Pay unavailable"));
    }

    public void createWallet(Activity activity, int requestCode) {
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }

    public void requestDeleteToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }

    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName, int network, int requestCode) {
    }
}
