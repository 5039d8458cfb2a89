/*
 * Three privacy states, each carrying a fixed integer code from 0 to 2.
 */
package o;

public enum MobilePrivacyStatus {
   MOBILE_PRIVACY_STATUS_OPT_IN(0),
   MOBILE_PRIVACY_STATUS_OPT_OUT(1),
   MOBILE_PRIVACY_STATUS_UNKNOWN(2);

   final int code;

   private MobilePrivacyStatus(int code) {
      this.code = code;
   }
}
