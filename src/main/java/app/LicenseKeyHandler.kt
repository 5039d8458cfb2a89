package app

/**
 * Takes the scanning SDK's licence key.
 */
interface LicenseKeyHandler {
    fun setLicenseKey(value: String)
}
