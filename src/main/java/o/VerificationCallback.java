/*
 * Callback for a verification request, told of a success response, a failure response, or a reset.
 * ResultCode pairs each outcome with a success flag, a short code and a readable message.
 */
package o;

public interface VerificationCallback {

    public enum ResultCode {
        SUCCESS(true,"RSA-200", "Success"),
        SAFETY_NET_CLIENT_ERROR(false,"RSA-300", "SafetyNet client instance is null"),
        SAFETY_NET_DEPENDENCY_MISSING(false, "RSA-302", "Missing required SafetyNet dependency"),
        GENERAL_ERROR_VERIFY_APPS(false, "RSA-500", "Failed to get valid response from SafetyNet Verify apps API"),
        GENERAL_ERROR(false, "RSA-301", "Something went wrong while processing");

        /**
         * Only SUCCESS carries true; every other code marks a failure.
         */
        boolean success;
        String code;
        String message;

        ResultCode(boolean success, String code, String message) {
            this.success = success;
            this.code = code;
            this.message = message;
        }

    }


    void onSuccess(Verification.Response<Verification.SuccessData> response);

    void onFailure(Verification.Response<Verification.FailureData> data);

    void onReset();
}
