package o;

final class StatusResultCallback extends StatusCallback {
    final CompletionSource base;

    /**
     * The client argument is not stored; only the completion source is kept.
     */
    StatusResultCallback(ApiClient client, CompletionSource completion) {
        super();
        this.base = completion;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.Status status, CallResult result) {
        // TaskResults turns the status and result into completion of base.
        TaskResults.complete(status, result, this.base);
    }
}
