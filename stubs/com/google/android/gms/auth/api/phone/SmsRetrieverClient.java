// Stand-in for Google Play services' SmsRetrieverClient: starting the retriever is accepted, but
// no Play services run here, so no SMS_RETRIEVED broadcast follows.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public void startSmsRetriever() {
    }
}
