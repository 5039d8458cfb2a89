/*
 * Translates integer error codes into fixed English messages through one switch, and returns "Not
 * defined" for any code without a case. Negative and positive codes both occur, and the case
 * labels are not sorted, so their order has no effect on the result. Several codes share one
 * message by falling through empty case labels, and some separate cases return the same text.
 */
package o;

public final class TokenErrorMessages {
    /**
     * Pure lookup with no state. For example, getErrorMessage(-131) returns "Token not initialized
     * with Context", while getErrorMessage(0) matches no case and reaches the final return.
     */
    public static String getErrorMessage(int error) {
        switch (error) {
            // Codes -200 to -203 cover the notification request path: getting notifications,
            // assembling the request, parsing the response and connecting.
            case -203: return "Unable to establish connection";
            case -202: return "Unable to parse notification response";
            case -201: return "Unable to assemble notification request";
            case -200: return "Unable to get notifications";
            case -196: return "AndroidX not available. Check AndroidX biometrics dependency.";
            case -192: return "Unable to activate biometric, strongbox keystore not present on device.";

            // The blank line after the label does not end the case, so -134 still returns the
            // licence-key message.
            case -134:

                return "Invalid licence key";
            // -133 and -132 have no body, so they fall through to -131; for example, -132 yields
            // "Token not initialized with Context".
            case -133: 
            case -132: 
            case -131: return "Token not initialized with Context";
            // Codes -130 to -128 concern the named slot: it is not loaded, its secret could not be
            // decrypted, or it could not be saved.
            case -130: return "Apocalypse slot is not loaded";
            case -129: return "Secret for apocalypse slot could not be decrypted";
            case -128: return "Apocalypse slot could not be saved!";


            // -127, -126 and -125 are matched further down, which works because switch labels may
            // appear in any order.
            case -124: return "Fatal error! Decryption keys could not be retrieved";
            // -123 and -122 are separate cases that return identical text, so the message alone
            // cannot tell them apart.
            case -123: 
                return "Problem generating encryption keys for biometrics";
            case -122: return "Problem generating encryption keys for biometrics";
            // Codes -121 to -119 tell apart three ways a fingerprint scan ends early: aborted by
            // the user, canceled by the system, or canceled by the user.
            case -121: return "Fingerprint scan aborted by user";
            case -120: return "System canceled fingerprint scanning (possibly too many tries)";
            case -119: return "Fingerprint scanning canceled by user";
            // -118 and -117 fall through to the keyguard message of -116.
            case -118: 
            case -117: 
            case -116: return "Keyguard not secured with passcode";

            // Four codes, -115 down to -112, fall through to one shared authentication-failed
            // message.
            case -115: 
            case -114: 
            case -113: 
            case -112: return "Authentication failed!";
            // The biometrics block from -97 to -104 skips -101, which is handled near the end of
            // the switch.
            case -97: return "This user does not have any fingerprints enrolled";
            case -98: return "The device does not have pin, pattern or password set up";
            case -99: return "Security update required";
            case -100: return "General biometrics error";

            case -102: return "This device does not support biometrics security";
            case -103: return "No enrolled fingerprints detected";
            case -104: return "Biometrics unavailable on the device";

            case -190: return "Biometrics invalidated due to fingerprint enrollment";
            case -127: return "Secret key not received";
            case -126: return "Invalid user authentication grace period";

            // The four-digit negative codes -1001 to -1003 cover HTTP status, network call and
            // keychain failures; positive 1001 is a separate internal error below.
            case -1001: return "Unexpected http status code (not 200)";
            case -1003: return "Keychain error";
            case -1002: return "Network call unsuccessfully (check connection status)";
            // -36 falls through to -35, and positive code 2 later returns this exact authorization
            // text as well, so three codes share it.
            case -36: 
            case -35: return "Authorization exception, mobile token is not allowed to call the method";
            case -34: return "Signature verification didn't pass";
            // -33 falls through to the security exception message of -32.
            case -33: 
            case -32: return "Java security exception.";
            case -31: return "Invalid algorithm for key generation";
            case -12: return "Token method not supported with selected SxS version";
            // Positive 7 sits among the negative codes. The blank line after its label does not
            // end the case, so it returns the key-length message.
            case 7: 

                return "Invalid token/mac key length";
            // Codes -1 to -6 concern token presence and state: a general error, not in memory, not
            // loaded, not activated, name already taken, or name not found.
            case -2: return "Token is not in memory";
            case -5: return "Token with name requested name already exists";
            case -6: return "Token with requested name does not exist";
            case -4: return "Token is not activated";
            case -3: return "Requested token not loaded.";
            case -1: return "General error";
            // Codes 27 and 29 further down return activation texts that differ only in a trailing
            // period.
            case 2: return "Authorization exception, mobile token is not allowed to call the method";
            case 6: return "Error with http request.";
            case 42: return "Unable to activate token on this mobile application. Reinstall the application and try again.";
            case 43: return "Mobile token is blocked by admin";
            case 1001: return "Internal error";

            // Codes 35, 31, 37 and 39 each end by saying the token should be deleted once the code
            // is received; 32 and 40 describe daily try limits instead.
            case 35: return "Validate otp did not pass, activation code try count exceeded. When received token should be deleted";
            case 9: return "Requested slot does not exit. Please check 'authTypeId' and 'appProfileName'";
            // Codes 10 to 26 report failures in local byte-array, char-array, crypto, storage and
            // map handling.
            case 10: return "Invalid ByteArray size";
            case 11: return "ByteArray is already recycled!";
            case 12: return "Unable to convert CharArray to Integer!";
            case 13: return "Unable to extract subsequence from CharArray. Please, check input arguments!";
            case 14: return "Invalid start index in chararray class. Please, check input arguments!";
            case 15: return "Encryption element for serialization is not set!";
            case 16: return "Unable to load token, argument 'pin' is null!";
            case 17: return "Crypto map disposed!";
            case 18: return "Crypto element is not initialized!";
            case 19: return "SecureTokenStorage constructor has some null values!";
            case 20: return "Unable to calculate exampleco extension to password!";
            case 21: return "Error occurred during password calculable construction!";
            case 22: return "Unable to encrypt random number!";
            case 23: return "Property file already exist!";
            case 24: return "Unable to update map item!";
            case 25: return "Unable to add map item!";
            case 26: return "Map allows duplicate keys, it can't be updated!";
            case 27: return "Unable to activate token";
            case 28: return "SxS server reported an error.";
            case 29: return "Unable to activate token.";
            case 30: return "HTTP timeout occurred!";
            case 31: return "Validate otp did not pass, mobile token is archived due to max otp try count limit has been exceeded. When received token should be deleted.";
            case 37: return "Validate otp did not pass, mobile token is archived due to max pin try count limit has been exceeded. When received token should be deleted.";
            case 39: return "Validate response did not pass, mobile token is archived due to try count limit has been exceeded. When received thoken should be deleted.";
            case 32: return "Validate otp did not pass, administration actions are temporary not possible due to pin try count limit per day.";
            case 33: return "Validate otp did not pass. Called method did not pass.";
            case 36: return "Validate response did not pass.";
            case 38: return "Mac validation did not pass. Payment has not been confirmed.";
            case 40: return "Validate response did not pass, method is temporary not possible due to recover try count limit per day";
            // -160 and -140 to -142 cover a secure-connection failure, certificate pinning, a null
            // trusted-certificate array, and a network call made on the UI thread.
            case -160: return "Unable to establish secure connection with server";
            case -125: return "Too many tries. Fingerprint scan disabled (system defined duration)";
            case -140: return "Certificate pinning failed";
            case -141: return "Given array of trusted certificates is null";
            case -142: return "Called method requires Internet access and it is running on the UI Thread. Method needs to be called from the new Thread.";
            // Codes -150 to -152 cover elapsed-time calculation for a counter-based slot and
            // malformed MAC or challenge input.
            case -150: return "Cannot calculate elapsed time for counter based slot";
            case -151: return "Invalid MAC input data format";
            case -152: return "Invalid challenge input data format";
            // -170 and -125 both disable fingerprint scanning after too many tries: -125 for a
            // system-defined duration, and -170 until the user enters a PIN, pattern or password.
            case -170: return "Too many tries. Fingerprint scan disabled until user is authenticated with PIN/Pattern/Password";
            case -171: return "Biometrics scanning timeout reached.";

            // -250 and -251 reject an empty prompt title and an empty negative-button text.
            case -250: return "Biometric prompt title is empty";
            case -251: return "Biometric prompt negative button text is empty";
            // Codes -105 to -111 cover enable-state conflicts for biometrics and advanced
            // biometrics, plus an Android version below 6.0 and a missing permission.
            case -108: return "Biometrics are not disabled";
            case -107: return "Biometrics are already enabled";
            case -106: return "Biometrics are not enabled";
            case -105: return "Unsupported Android version. Minimal required version is Android 6.0";
            case -101: return "Biometrics permission not set";
            case -10: return "Token cannot have _Apocalypse name suffix";
            // -254 and -252 report a missing prerequisite: an installation ID that does not exist,
            // or a push registration that never finished.
            case -254: return "SxS installation ID does not exist.";
            case -252: return "Instance method for token push registration (registerTokenForPushWithId) never successfully finished which is prerequisite for this method call.";
            case -8: return "Token internal slots can't be used";
            case -9: return "Error accessing internal storage";
            case -110: return "Advanced biometrics are already enabled";
            case -111: return "Advanced biometrics are still enabled";
            case -109: return "Advanced biometrics not enabled";
            case -253: return "Unable to generate authentication tag.";
            case -194: return "Invalid arguments provided for specified biometric authentication.";
            case -195: return "Invalid cancellation wrapper provided.";

            case -193: return "Apocalypse token cannot be used to activate biometric";
        }
        // Reached only when no case matches; for example, 3 and -7 have no label.
        return "Not defined";
    }
}
