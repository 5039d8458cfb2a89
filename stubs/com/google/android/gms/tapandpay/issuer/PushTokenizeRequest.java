// Stand-in for Google Pay's PushTokenizeRequest: the card data the bank hands to Google Pay to add
// a card (opaque payment card, network, token service provider, name, last digits,
// address).
package com.google.android.gms.tapandpay.issuer;

public final class PushTokenizeRequest {
    public final byte[] opaquePaymentCard;
    public final int network;
    public final int tokenServiceProvider;
    public final String displayName;
    public final String lastDigits;
    public final UserAddress userAddress;

    private PushTokenizeRequest(Builder builder) {
        opaquePaymentCard = builder.opaquePaymentCard;
        network = builder.network;
        tokenServiceProvider = builder.tokenServiceProvider;
        displayName = builder.displayName;
        lastDigits = builder.lastDigits;
        userAddress = builder.userAddress;
    }

    public static final class Builder {
        private byte[] opaquePaymentCard;
        private int network;
        private int tokenServiceProvider;
        private String displayName;
        private String lastDigits;
        private UserAddress userAddress;

        public Builder setOpaquePaymentCard(byte[] value) { opaquePaymentCard = value; return this; }
        public Builder setNetwork(int value) { network = value; return this; }
        public Builder setTokenServiceProvider(int value) { tokenServiceProvider = value; return this; }
        public Builder setDisplayName(String value) { displayName = value; return this; }
        public Builder setLastDigits(String value) { lastDigits = value; return this; }
        public Builder setUserAddress(UserAddress value) { userAddress = value; return this; }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(this);
        }
    }
}
