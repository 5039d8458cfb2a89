/*
 * Stores app settings in the default preferences and in three encrypted stores: certificate data,
 * crypto keys and notification IDs. The certificate and crypto-key stores are opened when the
 * object is built, and the notification store is opened on first use. The init block then runs
 * one-time migrations: it moves legacy fingerprint flags into the application object and copies
 * certificate values to new key names. Most other members read or write a single flag whose key is
 * picked by a boolean argument. saveValue adds a side effect for fingerprint keys, and certificate
 * info is saved as one delimited string that is parsed back on read.
 */
package app

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

/**
 * The class is open, but every override is final, so subclasses cannot change these settings
 * methods.
 */
internal open class AppPreferences(context: Context) : BasePreferences(context), AppSettings {

    /**
     * This is opened when the object is built, before the init block runs; the init migrations
     * read from it, so it must stay declared above init.
     */
    private val certificatePreferences = EncryptedPrefs.open(context,
            "CertificatePreferences", false, false) {
        SecureApplication.dispatch(arrayOf(context.applicationContext as SecureApplication,
                it), -73652810, 73652814, System.identityHashCode(context.applicationContext as SecureApplication))
    }

    private val cryptoKeysPreferences = EncryptedPrefs.open(context,
            "CryptoKeysPreferences", false, false) {
        SecureApplication.dispatch(arrayOf(context.applicationContext as SecureApplication,
                it), -73652810, 73652814, System.identityHashCode(context.applicationContext as SecureApplication))
    }

    /**
     * The store is opened only on the first notification-ID call, so code that never touches
     * notifications never opens it.
     */
    private val notificationPreferences = lazy {
        EncryptedPrefs.open(context, "NotificationPreferences", false, false) {
            SecureApplication.dispatch(arrayOf(context.applicationContext as SecureApplication,
                    it), -73652810, 73652814, System.identityHashCode(context.applicationContext as SecureApplication))
        }
    }

    /**
     * Property initializers run before this block in declaration order, so both eager encrypted
     * stores already exist here.
     */
    init {
        // Each legacy flag is handed to the application object and then removed, so it transfers
        // at most once; a flag that is false or absent is left alone.
        if (getDefaultPreferences().getBoolean("SETTINGS_FINGERPRINT0", false)) {
            (getAppContext().applicationContext as SecureApplication).setSettingsFingerprint0(
                    true)
            getDefaultPreferences().editor().remove("SETTINGS_FINGERPRINT0").apply()
        }

        if (getDefaultPreferences().getBoolean("fngSg", false)) {
            (getAppContext().applicationContext as SecureApplication).setFngSg(true)
            getDefaultPreferences().editor().remove("fngSg").apply()
        }

        if (getDefaultPreferences().getBoolean("SETTINGS_FINGERPRINT1", false)) {
            (getAppContext().applicationContext as SecureApplication).setSettingsFingerprint1(true)
            getDefaultPreferences().editor().remove("SETTINGS_FINGERPRINT1").apply()
        }

        if (getDefaultPreferences().getBoolean("fngSg1", false)) {
            (getAppContext().applicationContext as SecureApplication).setFngSg1(
                    true)
            getDefaultPreferences().editor().remove("fngSg1").apply()
        }

        // Move certificate values from their legacy keys to the new ones
        migratePreference("credentialID", "digitalCertificate/credentialId", certificatePreferences)
        // migratePreference does nothing when the old key is absent, so running these on every
        // start is harmless after the first move.
        migratePreference("certificatePassword", "digitalCertificate/certificatePassword", certificatePreferences)
        migratePreference("certExpiryDate", "digitalCertificate/expiryDate", certificatePreferences)
        migratePreference("lastESignCertificateValidityCheckDate",
                "digitalCertificate/certificateValidityCheckDate", certificatePreferences)
    }

    /**
     * The store key is suffix followed by prefix; for example, suffix "bio" and prefix "Key" are
     * stored under "bioKey".
     */
    final override fun putCryptoKey(suffix: String, prefix: String, data: ByteArray) {
        cryptoKeysPreferences.editor().putBytes(suffix + prefix, data).apply()
    }

    /**
     * Returns null when no bytes are stored under the key. With removeAfterRead, the value is read
     * first and then deleted, so the caller still gets it.
     */
    final override fun getCryptoKey(suffix: String, prefix: String, removeAfterRead: Boolean): ByteArray? {
        val key = suffix + prefix
        val data = cryptoKeysPreferences.getBytes(key)
        if (removeAfterRead) {
            cryptoKeysPreferences.editor().remove(key).apply()
        }
        return data
    }

    final override fun clearCryptoKeys() {
        cryptoKeysPreferences.editor().clear().apply()
    }

    /**
     * The value is always saved by the base class first; the extra logic below only decides
     * whether to dispatch an event.
     */
    final override fun saveValue(key: String, value: String?) {
        super.saveValue(key, value)

        when (key) {
            "fingerprint/login", "fingerprint/payment", "fingerprint/token", "fingerprint/tokenPayment" -> {
                // Login and payment form one pair, and token and tokenPayment form the other; each
                // key is checked against the other key in its pair.
                val isLogin = key == "fingerprint/login" || key == "fingerprint/payment"
                val app = getAppContext().applicationContext as SecureApplication
                // parseBoolean treats null and any text other than a case-insensitive "true" as
                // false, so clearing a key counts as turning it off.
                val parsedValue = java.lang.Boolean.parseBoolean(value)
                // Only disabling triggers the check. For example, saving "false" for
                // fingerprint/login while fingerprint/payment is "true" returns early with no
                // event. If payment is "false" or empty, the event is dispatched.
                if (!parsedValue) {
                    if (isLogin && key == "fingerprint/login") {
                        getDefaultPreferences().getString("fingerprint/payment", "")?.let {
                            val isFingerprintSetForPayment = java.lang.Boolean.parseBoolean(it)
                            if (isFingerprintSetForPayment) return
                        }
                    } else if (isLogin && key == "fingerprint/payment") {
                        getDefaultPreferences().getString("fingerprint/login", "")?.let {
                            val isFingerprintSetForLogin = java.lang.Boolean.parseBoolean(it)
                            if (isFingerprintSetForLogin) return
                        }
                    } else if (!isLogin && key == "fingerprint/token") {
                        getDefaultPreferences().getString("fingerprint/tokenPayment", "")?.let {
                            val isFingerprintSetForTokenPayment = java.lang.Boolean.parseBoolean(it)
                            if (isFingerprintSetForTokenPayment) return
                        }
                    } else if (!isLogin && key == "fingerprint/tokenPayment") {
                        getDefaultPreferences().getString("fingerprint/token", "")?.let {
                            val isFingerprintSetForLogin = java.lang.Boolean.parseBoolean(it)
                            if (isFingerprintSetForLogin) return
                        }
                    } else {
                        return
                    }

                    // The event carries the user ID and the current fingerprint state for the pair
                    // as text, plus the current time in milliseconds truncated to an Int.
                    EventDispatcher.dispatch(arrayOf(app.getUserId(),
                            java.lang.String.valueOf(app.getFingerprintState(isLogin))),
                            -845781778, 845781778, System.currentTimeMillis().toInt())
                }
            }
        }
    }

    /**
     * The type is lowercased with the default locale, matching getNotificationIds. The existing
     * set is read, extended and written back whole, so adding an ID that is already there changes
     * nothing.
     */
    final override fun addNotificationId(id: Int, type: String) {
        val lowerType = type.lowercase(Locale.getDefault())
        val set = getNotificationIds(lowerType)
        set.add(id)
        notificationPreferences.value.edit().putStringSet(lowerType,
                set.map { it.toString() }.toSet()).apply()
    }

    final override fun wasCrashed(): Boolean {
        return getDefaultPreferences().getBoolean("wasCrashed", false)
    }

    final override fun setWasCrashed(wasCrashed: Boolean) {
        getDefaultPreferences().editor().putBoolean("wasCrashed", wasCrashed).apply()
    }

    /**
     * A true argument selects the first key and false selects the second; a missing key reads as
     * false.
     */
    final override fun isTokenActivated(deviceActivationToken: Boolean): Boolean {
        return getDefaultPreferences().getBoolean(if (deviceActivationToken) "hr.telleza.android.TOKEN_ACTIVATED" else "hr.telleza.android.TOKEN_ACTIVATED2", false)
    }


    /**
     * Entries that do not parse as integers are dropped, and a missing type gives a new empty
     * mutable set. The caller can change that set without touching the store.
     */
    final override fun getNotificationIds(type: String): MutableSet<Int> {
        val arr = notificationPreferences.value.getStringSet(type.lowercase(Locale.getDefault()),
                null)?.mapNotNull { it.toIntOrNull() }?.toMutableSet()
        return arr ?: mutableSetOf()
    }

    /**
     * Passing null clears the IDs of every type; otherwise only the lowercased type is removed.
     */
    final override fun clearNotificationIds(type: String?) {
        val editor = notificationPreferences.value.edit()
        if (type != null) {
            editor.remove(type.lowercase(Locale.getDefault())).apply()
        } else {
            editor.clear().apply()
        }
    }

    /**
     * The same key-by-flag pattern is used by the biometry setters and getters below, and each
     * pair shares its two key names.
     */
    final override fun shouldUseAuthToken(bankingToken: Boolean): Boolean {
        return getDefaultPreferences().getBoolean(if (bankingToken) "shouldUseAuthTokenBanking" else "shouldUseAuthTokenMToken", false)
    }

    final override fun setShouldUseAuthToken(bankingToken: Boolean, shouldShow: Boolean) {
        getDefaultPreferences().editor().putBoolean(
                if (bankingToken) "shouldUseAuthTokenBanking" else "shouldUseAuthTokenMToken", shouldShow).apply()
    }

    final override fun setBiometryInvalidated(bankingToken: Boolean, wasInvalidated: Boolean) {
        getDefaultPreferences().editor().putBoolean(
                if (bankingToken) "biometryInvalidatedBanking" else "biometryInvalidatedToken",
                wasInvalidated).apply()
    }

    final override fun isBiometryInvalidated(bankingToken: Boolean): Boolean {
        return getDefaultPreferences().getBoolean(
                if (bankingToken) "biometryInvalidatedBanking" else "biometryInvalidatedToken",
                false)
    }

    final override fun shouldShowBiometryPrompt(bankingToken: Boolean): Boolean {
        return getDefaultPreferences().getBoolean(
                if (bankingToken) "biometryPromptBanking" else "biometryPromptToken", false)
    }

    final override fun setShouldShowBiometryPrompt(bankingToken: Boolean, shouldShow: Boolean) {
        getDefaultPreferences().editor().putBoolean(
                if (bankingToken) "biometryPromptBanking" else "biometryPromptToken",
                shouldShow).apply()
    }

    final override fun hasDisplayFlagHintMigration(): Boolean {
        return getDefaultPreferences().getBoolean("displayFlagHintMigration", false)
    }

    final override fun setDisplayFlagHintMigration(hasMigrated: Boolean) {
        getDefaultPreferences().editor().putBoolean(
                "displayFlagHintMigration", hasMigrated).apply()
    }

    /**
     * The label is added to the key name, so each label has its own demo value; for example, label
     * "A" uses key "demoDIDA".
     */
    final override fun getDemoDid(label: String): String? {
        return getDefaultPreferences().getString("demoDID$label", null)
    }

    final override fun setDemoDid(label: String, value: String?) {
        getDefaultPreferences().editor().putString("demoDID$label",
                value).apply()
    }

    final override fun getBk(): String? {
        return getDefaultPreferences().getString("bk",
                null)
    }

    final override fun clearBk() {
        getDefaultPreferences().editor().putString(
                "bk", null as String?)
    }

    final override fun getTk(): String? {
        return getDefaultPreferences().getString("tk",
                null)
    }

    final override fun clearTk() {
        getDefaultPreferences().editor().putString(
                "tk", null as String?)
    }

    /**
     * Saved as version "1", name, "T" or "F", and the items joined by "!#!", with "#!#" between
     * fields. For example, name "main", active, items [x, y] gives "1#!#main#!#T#!#x!#!y". An
     * empty item list is written as an empty final field.
     */
    final override fun setCertificateInfo(certificateInfo: CertificateInfo) {
        getDefaultPreferences().editor().putString(
                "certificateInfo",
                "1#!#${certificateInfo.name}#!#${if (certificateInfo.active) "T" else "F"}#!#${certificateInfo.items.joinToString(
                        "!#!")}").apply()
    }

    /**
     * Returns null when nothing is stored or when the stored text cannot be parsed.
     */
    final override fun getCertificateInfo(): CertificateInfo? {
        getDefaultPreferences().getString("certificateInfo", null)?.let { info ->
            return parseCertificateInfo(info)
        } ?: run {
            return null
        }
    }

    /**
     * The boolean is written into the key as "true" or "false", so each token kind has its own
     * flag.
     */
    final override fun setTokenMigrationFailed(deviceActivationToken: Boolean, migrationFailed: Boolean) {
        getDefaultPreferences().editor().putBoolean(
                "notifyTokenMigrationFailed$deviceActivationToken", migrationFailed).apply()
    }

    final override fun isTokenMigrationFailed(deviceActivationToken: Boolean): Boolean {
        return getDefaultPreferences().getBoolean("notifyTokenMigrationFailed$deviceActivationToken",
                false)
    }


    /**
     * The value is removed from the source store. When the source is not the default store, the
     * value is written to the default store under the new key; otherwise the rename happens in one
     * editor commit.
     */
    private fun migratePreference(keyOld: String, keyNew: String,
        old: SharedPreferences) {
        old.getString(keyOld, null)?.let {
            val editor = old.edit().remove(keyOld)
            if (old !== getDefaultPreferences())
                getDefaultPreferences().editor()
                    .putString(keyNew, it).apply()
            else
                editor.putString(keyNew, it)

            editor.apply()
        }
    }

    companion object {
        /**
         * Splits on "#!#" and reads fields 1 to 3, ignoring the version in field 0. Text with too
         * few fields throws an index error, which is caught and gives null. An empty items field
         * gives a list with one empty string.
         */
        private fun parseCertificateInfo(info: String): CertificateInfo? {
            return try {
                with(info.split("#!#")) {
                    CertificateInfo(this[1],
                            this[2] == "T", this[3].split("!#!").toMutableList()).also {
                        val name = it.name
                        val active = it.active
                        it.items.joinToString(",")
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
