// Stand-in for Okio's stream adapters (Okio), under the name the app carried it as (o.BelgiumCombinedRecognizerTemplate),
// called members only.
package o;

public final class BelgiumCombinedRecognizerTemplate {
    private BelgiumCombinedRecognizerTemplate() {
    }

    /** Whether e is Android's "getsockname failed" error, which a socket stream turns into an IOException. */
    public static boolean MediaBrowserCompatCustomActionResultReceiver(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
