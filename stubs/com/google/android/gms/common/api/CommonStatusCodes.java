// Stand-in for Google Play services' CommonStatusCodes: the status codes a Status carries.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int INTERNAL_ERROR = 8;
    public static final int TIMEOUT = 15;
    public static final int CANCELED = 16;
    public static final int REMOTE_EXCEPTION = 19;

    protected CommonStatusCodes() {
    }
}
