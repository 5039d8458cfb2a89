/*
 * Single-method contract that supplies an int through getExpiryValue.
 */
package o;

public interface extractLicenseExpiryNativeGet {
    int getExpiryValue();
}
