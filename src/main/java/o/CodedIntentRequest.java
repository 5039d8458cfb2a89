/*
 * IntentRequest subclass that passes the message and Intent to its parent and keeps an int index
 * in a private field.
 */
package o;

import android.content.Intent;

public final class CodedIntentRequest extends IntentRequest {
    private final int index;

    public CodedIntentRequest(int index, String message, Intent intent) {
        super(message, intent);
        this.index = index;
    }
}
