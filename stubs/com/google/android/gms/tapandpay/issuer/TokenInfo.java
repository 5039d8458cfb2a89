// Stand-in for Google Pay's TokenInfo: one card token in the wallet, by its issuer token id and state.
package com.google.android.gms.tapandpay.issuer;

public final class TokenInfo {
    private final String issuerTokenId;
    private final int tokenState;

    public TokenInfo(String issuerTokenId, int tokenState) {
        this.issuerTokenId = issuerTokenId;
        this.tokenState = tokenState;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public int getTokenState() {
        return tokenState;
    }
}
