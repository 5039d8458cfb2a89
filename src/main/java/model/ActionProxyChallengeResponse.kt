/*
 * Carries one boolean flag on top of the BaseActionResponse state and moves it through an Android
 * Parcel. The base fields go first and the flag second, on both the read and the write side, so
 * the two must stay in step.
 */
package model


import app.ParcelHelper as ParcelUtils
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

public open class ActionProxyChallengeResponse : BaseActionResponse {


    var flag:Boolean = false

    override val kind
        get() = "ActionProxyChallengeResponse"


    override fun validate() {
        super.validate()
    }


    //Reconstruct from parcel
    constructor(source: Parcel) : super(source) {
        flag = ParcelUtils.readBoolean(source)
    }

    constructor() : super() {
    }

    //write to parcel
    override fun writeToParcel(p0: Parcel, flags: Int) {
        super.writeToParcel(p0, flags)
        // Parcel.writeBoolean exists only from API 29, so older devices write the flag as an int,
        // 1 or 0, while reading always goes through ParcelUtils.readBoolean.
        if (Build.VERSION.SDK_INT >= 29) {
            p0.writeBoolean(flag)
        } else {
            p0.writeInt(if (flag) 1 else 0)
        }
    }

    public override fun toString(): String {
        return "ActionProxyChallengeResponse"
    }

    public companion object CREATOR : Parcelable.Creator<ActionProxyChallengeResponse> {

        public override fun createFromParcel(source: Parcel): ActionProxyChallengeResponse {
            return ActionProxyChallengeResponse(source)
        }

        public override fun newArray(size: Int): Array<ActionProxyChallengeResponse?> {
            return arrayOfNulls(size)
        }


    }
}
