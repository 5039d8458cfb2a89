/*
 * Checked exception that carries an Intent alongside its message.
 */
package app;

import android.content.Intent;

public class RecoverableException extends Exception {
    private final Intent intent;

    public RecoverableException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }
}
