/*
 * Sets up the app's data layer when constructed, then serves reads and writes through the
 * AppRepository methods. The init block launches background coroutines on the given scope and
 * dispatcher: a key fetch that retries while nothing is stored, two image refreshes that compare
 * freshly downloaded images with those on disk, and a config read for a timer value. In between,
 * synchronous steps apply the SDK license, sync remote flags, copy tokens and move stored secrets
 * between stores, each gated by an AppConfig check. After construction, most public methods simply
 * forward to info or session.
 */
package app

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import com.microblink.MicroblinkSDK

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import o.AutoValue_CrashlyticsReport_ApplicationExitInfo
import o.RecognizerRunner

/**
 * scope defaults to GlobalScope, so the coroutines started in init are not tied to any lifecycle
 * and are not cancelled with this object. dispatcher defaults to Dispatchers.IO and is used for
 * every launch and withContext here.
 */
public class AppRepositoryImpl(
    private val info: AutoValue_CrashlyticsReport_ApplicationExitInfo,
    private val runner: RecognizerRunner,
    private val importance: RemoteContentSource,
    private val session: SessionStore,
    private val version: SdkSettings,
    private val text: AppContext,
    private val scope: CoroutineScope = GlobalScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppRepository {

    /**
     * Held only in memory. It starts false, and setQueueItemFlag sets it true with no way back, so
     * it lasts for the life of this instance.
     */
    private var queueItemFlag = false
    private var initialized = false

    /**
     * Read once from IntegrityCheck at the end of init. isIntegrityCheckPassed returns this cached
     * value rather than checking again.
     */
    private val flag: Boolean

    init {
        val keyRequestId = AppConfig.keyRequestId()
        val keyRequestToken = AppConfig.keyRequestToken()
        // The key fetch starts only when both request values are present; otherwise this instance
        // requests no keys.
        if (keyRequestId != null && keyRequestToken != null) {
            scope.launch(dispatcher) {
                // Fetch the keys; on failure retry every second while no keys are stored
                var errorReported = false
                // The loop breaks after any attempt that does not throw, even if fetch returned
                // null. It repeats only when an exception occurs and info.read() still reports no
                // stored keys.
                while (true) {
                    try {
                        KeyFetcher.fetch(text, keyRequestId, keyRequestToken)?.let { receivedKeys ->
                            val digestHex = receivedKeys.digest
                            val responseSignatureHex = receivedKeys.verified
                            val receivedKeysStr = receivedKeys.keys.joinToString(",")

                            // Only the received keys object is passed to info.read.
                            info.read(receivedKeys)
                        }
                    } catch (t: Throwable) {
                        // Only the first failure is reported
                        if (!errorReported) {
                            ErrorReporter.report(t)
                            errorReported = true
                        }
                        // Once keys are stored, a failure stops retrying and the stored keys
                        // remain in place.
                        if (info.read() == null) {
                            delay(1000L)
                            continue
                        }
                    }
                    break
                }
            }
        }

        // preLogin image change handling
        scope.launch(dispatcher) {
            // null stands for the pre-login image. The refresh is skipped if shouldRefresh finds a
            // time for it within the last day.
            if (!shouldRefresh(null)) return@launch
            // With no key, loadBitmapFor returns the stored preloginBgImage.png, or null when none
            // is on disk.
            val currentBitmap = loadImage(null)

            val stored = importance.fetchPreLoginBackground()
            val storedBitmap = decodeOrNull(stored)

            // The file is rewritten only when the download decodes to a valid bitmap that differs
            // from the current one. sameAs returns false for a null bitmap, so a first download is
            // always saved.
            if (stored != null && storedBitmap != null && !storedBitmap.sameAs(currentBitmap)) {
                runner.IconCompatParcelizer(stored, "preloginBgImage.png", "persistData", true)
                // The current time is stored under a null name only when the image changed. An
                // unchanged download leaves the previous time in place.
                info.IconCompatParcelizer(null, System.currentTimeMillis())
            }
        }

        // postLogin image change handling
        scope.launch(dispatcher) {
            val setting = importance.fetchImageEntries()

            // Keys are paths such as postLogin/productImage1. The part after the first slash,
            // productImage1, names the refresh time, and fileNameOf turns the same key into
            // productImage1.png.
            for (imageInfo in setting) {
                val url = imageInfo.key.substringAfter("/")
                // fetchImage downloads by this hash. Entries without a hash are skipped before the
                // timer is checked.
                val hash = ConfigLookup.valueFor(setting, imageInfo.key)

                if (!hash.isNullOrEmpty() && shouldRefresh(url)) {
                    val currentBitmap = withContext(dispatcher) {
                        // When no specific file exists, loadBitmapFor falls back to the pre-login
                        // image, so a missing product image is compared against the background
                        // image.
                        loadBitmapFor(imageInfo.key)
                    }

                    val stored = importance.fetchImage(hash)
                    val storedBitmap = decodeOrNull(stored)

                    if (stored != null && storedBitmap != null && !storedBitmap.sameAs(currentBitmap)) {
                        runner.IconCompatParcelizer(stored, fileNameOf(imageInfo.key), "persistData", true)
                        info.IconCompatParcelizer(url, System.currentTimeMillis())
                    }
                }
            }
        }

        val buildFlag = BuildFlags.enabled
        try {
            // License errors are swallowed, so a failure here does not stop construction. The
            // trial warning is turned off before the license is applied.
            MicroblinkSDK.setShowTrialLicenseWarning(false)
            version.applyLicense(
                AppConfig.dispatch(arrayOf<Any?>(), -797549267, 797549270, System.currentTimeMillis().toInt()) as String
            )
        } catch (ignored: Exception) {
        }

        // Each call returns at once if its flag is already set; otherwise it fetches the flag in
        // the background.
        if (AppConfig.isRemoteFlagSyncEnabled() && !AppConfig.isRemoteFlagSynced()) {
            syncRemoteFlag(true)
            syncRemoteFlag(false)
        }

        // Copy the stored tokens into the "actinf" preferences
        if (AppConfig.isTokenMigrationEnabled()) {
            // tk1 holds the primary token and tk2 the secondary one, each encoded by TokenEncoder.
            // A token is written only when its store has data and info returns a non-null token.
            val prefs = SecurePreferences.open(text, "actinf", true, false, null, 24)

            if (text.hasStoredData(true)) {
                val token = info.MediaBrowserCompatCustomActionResultReceiver()
                if (token != null) {
                    prefs.edit().putBytes("tk1", TokenEncoder.encode(token)).apply()
                }
            }

            if (text.hasStoredData(false)) {
                val token = info.write()
                if (token != null) {
                    prefs.edit().putBytes("tk2", TokenEncoder.encode(token)).apply()
                }
            }

            info.MediaBrowserCompatMediaItem()
            info.MediaBrowserCompatItemReceiver()
        }

        // persist runs for the primary store and then the secondary one. Each call returns at once
        // when that store has no stored data.
        if (AppConfig.dispatch(arrayOf<Any?>(), 728567097, -728567095, System.currentTimeMillis().toInt()) as Boolean) {
            persist(true)
            persist(false)
        }

        scope.launch(dispatcher) {
            val entries = importance.fetchConfigEntries()
            val timerValue = ConfigLookup.valueFor(entries, "preLogin/preloginSelfReactivationTimer")
            // A missing timer entry defaults to 20. A value that is not a whole number makes toInt
            // throw inside this coroutine.
            val timer = timerValue?.toInt() ?: 20
            AppContext.dispatch(arrayOf<Any?>(text, timer), -825862739, 825862744, timer)
        }

        // Move the stored secrets into the new stores where needed
        if (AppConfig.isStoreMigrationEnabled()) {
            val primaryStore = text.primaryStore()
            val primaryMigrator = primaryStore.migrator()
            val primaryAlias = text.aliasOf(true).toString()
            val secondaryStore = text.secondaryStore()
            val secondaryMigrator = secondaryStore.migrator()
            val secondaryAlias = text.aliasOf(false).toString()

            // A store is migrated only when it has data, StoreMigration says its alias needs
            // migration, migration is allowed for it, and its state check returns false.
            val migratePrimary = if (text.hasStoredData(true)
                && StoreMigration.needsMigration(primaryMigrator, text, text.aliasOf(true).toString())
                && ((AppContext.dispatch(arrayOf<Any?>(text), -323051139, 323051141, System.identityHashCode(text)) as Boolean)
                        || text.primaryMigrationEnabled())
            ) {
                val primaryState = primaryMigrator.state(text)
                !(StoreState.dispatch(
                    arrayOf<Any?>(primaryState, primaryAlias), -923805450, 923805451,
                    System.identityHashCode(primaryState)
                ) as Boolean)
            } else {
                false
            }

            val migrateSecondary = if (text.hasStoredData(false)
                && StoreMigration.needsMigration(secondaryMigrator, text, text.aliasOf(false).toString())
                && (text.secondaryMigrationRequested() || text.secondaryMigrationEnabled())
            ) {
                val secondaryState = secondaryMigrator.state(text)
                !(StoreState.dispatch(
                    arrayOf<Any?>(secondaryState, secondaryAlias), -923805450, 923805451,
                    System.identityHashCode(secondaryState)
                ) as Boolean)
            } else {
                false
            }

            // Both decisions are made before either migration runs, so migrating the primary store
            // cannot change whether the secondary one is migrated.
            if (migratePrimary) {
                primaryMigrator.migrate(text, primaryAlias)
                StoreMigration.dispatch(
                    arrayOf<Any?>(primaryStore, primaryAlias), -845781778, 845781778,
                    System.currentTimeMillis().toInt()
                )
                info.MediaBrowserCompatCustomActionResultReceiver(true, true)
            }
            if (migrateSecondary) {
                secondaryMigrator.migrate(text, secondaryAlias)
                StoreMigration.dispatch(
                    arrayOf<Any?>(secondaryStore, secondaryAlias), -845781778, 845781778,
                    System.currentTimeMillis().toInt()
                )
                info.MediaBrowserCompatCustomActionResultReceiver(false, true)
            }
            // finish is called once, on the primary migrator, even when only the secondary store
            // was migrated.
            if (migratePrimary || migrateSecondary) {
                primaryMigrator.finish(text, false, false)
            }
        }

        // Set after the synchronous steps. The coroutines launched above may still be running at
        // this point.
        initialized = true
        flag = IntegrityCheck.isPassed()
    }

    override fun isRegistered(): Boolean {
        return info.MediaBrowserCompatSearchResultReceiver()
    }

    override fun resetRegistration() {
        info.MediaDescriptionCompat(false)
    }

    override fun isQueueItemFlagSet(): Boolean {
        return queueItemFlag
    }

    override fun setQueueItemFlag() {
        queueItemFlag = true
    }

    override fun isIntegrityCheckPassed(): Boolean {
        return flag
    }

    override fun isStoreEnabled(primary: Boolean): Boolean {
        return info.write(primary)
    }

    override fun sessionValue(): String {
        return session.value()
    }

    override fun setSessionValue(value: String) {
        session.setValue(value)
    }

    override fun isSetupComplete(): Boolean {
        return info.MediaMetadataCompat()
    }

    override fun sessionItems(): List<SessionItem> {
        return session.items()
    }

    override suspend fun loadImage(name: String?): Bitmap? {
        // Runs the file lookup on the dispatcher. A null or empty name returns the pre-login
        // image.
        return withContext(dispatcher) { loadBitmapFor(name) }
    }

    // Refresh at most once a day (86400000 ms)
    private fun shouldRefresh(name: String?): Boolean {
        val lastUpdate = info.MediaBrowserCompatItemReceiver(name)
        // A stored time of 0 means never refreshed. With a last update at 1000 ms, a current time
        // of 86401000 gives a difference of exactly 86400000 and triggers a refresh, while
        // 86400999 gives 86399999 and does not.
        return lastUpdate == 0L || System.currentTimeMillis() - lastUpdate >= 86400000L
    }

    override fun clearStoredImages() {
        // Passes runner the same file names the refresh coroutines write, preloginBgImage.png and
        // productImage1.png through productImage4.png, in the background.
        scope.launch(dispatcher) {
            runner.MediaBrowserCompatCustomActionResultReceiver(
                listOf(
                    "preloginBgImage.png",
                    fileNameOf("postLogin/productImage1"),
                    fileNameOf("postLogin/productImage2"),
                    fileNameOf("postLogin/productImage3"),
                    fileNameOf("postLogin/productImage4")
                )
            )
        }
    }

    override fun resetInfo() {
        info.RemoteActionCompatParcelizer()
    }

    override fun primaryRecords(): List<SessionRecord> {
        return session.primaryRecords()
    }

    override fun secondaryRecords(): List<SessionRecord> {
        return session.secondaryRecords()
    }

    override fun sessionEntries(): List<SessionEntry> {
        return session.entries()
    }

    private fun syncRemoteFlag(primary: Boolean) {
        if (!info.read(primary)) {
            // The background fetch only ever sets the flag to true. A false answer leaves it
            // unset, so it is asked again the next time a sync runs.
            scope.launch(dispatcher) {
                val enabled = importance.fetchRemoteFlag(primary)
                if (enabled) {
                    info.IconCompatParcelizer(primary, true)
                }
            }
        }
    }

    private fun persist(primary: Boolean) {
        if (!text.hasStoredData(primary)) return

        val keys = if (primary) text.primaryStore() else text.secondaryStore()
        val forStorePrefix = text.storedSecret(primary)
        val prefix = text.aliasOf(primary)
        val folder = prefix.toString()

        val storeClass = ReflectionCache.resolve(
            (10957 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
            3843 - (ViewConfiguration.getScrollBarSize() shr 8),
            28 - TextUtils.lastIndexOf("", '0')
        ) as Class<*>

        // The write happens only when keys is an instance of the resolved class, no entry exists
        // under the alias yet, and a stored secret is present. Once the entry exists, later calls
        // do nothing.
        if (storeClass.isInstance(keys) && keys.entry(folder) == null && forStorePrefix != null) {
            // The store's write method is looked up by name and cached
            try {
                val args = arrayOf<Any?>(folder, forStorePrefix)
                // The Method is cached under a fixed key in ReflectionCache, so the lookup by name
                // runs once and later calls reuse it.
                var method = ReflectionCache.methodCache.get(-548050184)
                if (method == null) {
                    method = (ReflectionCache.resolve(
                        (-16766259 - Color.rgb(0, 0, 0)).toChar(),
                        3843 - View.MeasureSpec.getSize(0),
                        29 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer", String::class.java, String::class.java)
                    ReflectionCache.methodCache.put(-548050184, method)
                }
                (method as Method).invoke(keys, *args)
            } catch (e: Throwable) {
                // Reflection wraps the write method's own exception in InvocationTargetException.
                // Rethrowing its cause passes the original error up to the init block.
                throw e.cause ?: e
            }
            // Reached only when the write did not throw.
            text.markMigrated(primary)
        }
    }

    private fun loadBitmapFor(key: String?): Bitmap? {
        if (!key.isNullOrEmpty()) {
            // A specific image is preferred. The pre-login background is the fallback for empty
            // keys and missing files.
            val specific = runner.avr_(fileNameOf(key), true)
            if (specific != null) return specific
        }
        return runner.avr_("preloginBgImage.png", true)
    }

    companion object {
        @JvmStatic
        fun fileNameOf(path: String): String = path.substringAfter("/") + ".png"

        private fun decodeOrNull(bs: ByteArray?): Bitmap? {
            if (bs == null) return null
            // The bytes are Base64 text and are decoded before BitmapFactory sees them.
            // decodeByteArray returns null for data that is not an image, which callers treat as
            // nothing to save.
            val decoded = Base64.decode(bs, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
        }
    }
}
