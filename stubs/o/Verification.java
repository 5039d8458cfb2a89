// Stand-in for the types of the SafetyNet device-verification helper that o.VerificationCallback
// answers with (carried under this name): a response of success or failure data. The callback only
// names them; no member is called, and no SafetyNet runs here.
package o;

public final class Verification {
    private Verification() {
    }

    /** A verification's response, carrying the data of its outcome. */
    public static final class Response<T> {
        private Response() {
        }
    }

    /** What a passed verification answers. */
    public static final class SuccessData {
        private SuccessData() {
        }
    }

    /** What a failed verification answers. */
    public static final class FailureData {
        private FailureData() {
        }
    }
}
