package o;

/**
 * Receives the outcome of a registration attempt, either message data or an error reason.
 */
public interface RegistrationCallback {
    void onSuccess(String msgData);

    void onError(String reason);

}
