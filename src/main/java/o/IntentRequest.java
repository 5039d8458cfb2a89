package o;

import android.content.Intent;

/**
 * A request carrying a message and the intent that resolves it.
 */
public class IntentRequest {
    public final String message;
    public final Intent intent;

    public IntentRequest(String message, Intent intent) {
        this.message = message;
        this.intent = intent;
    }
}
