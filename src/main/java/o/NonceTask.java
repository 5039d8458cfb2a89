/*
 * Runnable that fetches a nonce through the inherited API client using the stored request's
 * fields, then passes the result to the callback if it has not yet been collected.
 */
package o;

public final class NonceTask extends WeakCallbackRunnable<Nonce> {
    private Nonce nonce;

    public NonceTask(Nonce nonce, WeakCallbackRunnable.Callback<Nonce> callback) {
        super(callback);
        this.nonce = nonce;
    }

    public final void run() {
        // A null request skips the fetch, and the callback receives null.
        RequestResult response = this.nonce != null?this.handler.fetchNonce(this.nonce.url, this.nonce.accessKey, this.nonce.tenantId, this.nonce.androidId, this.nonce.packageName, this.nonce.apkCertificateDigests):null;
        if(this.callbackRef != null && this.callbackRef.get() != null) {
            this.callbackRef.get().onResult(response);
        }

    }
}
