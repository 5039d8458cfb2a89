/*
 * Receives sign-in callback transactions on a binder registered under the ISignInCallbacks
 * descriptor and decodes their arguments by transaction code. Code 8 decodes a ResponseHolder and
 * hands it to onResolved, the hook that subclasses implement.
 */
package o;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends SignInBinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransactImpl(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Each known code reads its parcelables in the order the sender wrote them, then calls
        // finishReading, then writes a no-exception reply. Code 7, for example, reads a Status
        // before a GoogleSignInAccount.
        switch (i) {
            case 3: {
                ResultStatus resultStatus = (ResultStatus) SignInParcelHelper.createParcelable(parcel, ResultStatus.CREATOR);
                IntentResult intentResult = (IntentResult) SignInParcelHelper.createParcelable(parcel, IntentResult.CREATOR);
                SignInParcelHelper.finishReading(parcel);
                break;
            }
            case 4: {
                Status status = (Status) SignInParcelHelper.createParcelable(parcel, Status.CREATOR);
                SignInParcelHelper.finishReading(parcel);
                break;
            }
            case 6: {
                Status status = (Status) SignInParcelHelper.createParcelable(parcel, Status.CREATOR);
                SignInParcelHelper.finishReading(parcel);
                break;
            }
            case 7: {
                Status status = (Status) SignInParcelHelper.createParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) SignInParcelHelper.createParcelable(parcel, GoogleSignInAccount.CREATOR);
                SignInParcelHelper.finishReading(parcel);
                break;
            }
            case 8: {
                ResponseHolder responseHolder = (ResponseHolder) SignInParcelHelper.createParcelable(parcel, ResponseHolder.CREATOR);
                SignInParcelHelper.finishReading(parcel);
                // onResolved runs only after the arguments are fully read. The reply header is
                // written only after it returns, so an exception thrown there leaves no reply
                // written here.
                onResolved(responseHolder);
                break;
            }
            case 9: {
                ResultRecord resultRecord = (ResultRecord) SignInParcelHelper.createParcelable(parcel, ResultRecord.CREATOR);
                SignInParcelHelper.finishReading(parcel);
                break;
            }
            default:
                // Unrecognised codes return false with nothing written to the reply.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
