/*
 * Supplies a fixed set of collaborators through the populateExceptionData interface: each override
 * builds and returns a new instance, a class reference or a constant list, and no state is kept
 * between calls. Parsing is split across three Parser getters, one each for an account, an amount
 * and a reference. Only RemoteActionCompatParcelizer(String) and write(Boolean) choose their
 * result from their input; the other methods with arguments just pass them on to a constructor.
 */
package o

import android.content.Context
import android.content.Intent
import com.microblink.entities.parsers.Parser
import com.microblink.entities.parsers.amount.AmountParser
import com.microblink.entities.parsers.photopay.serbia.account.SerbiaAccountParser
import com.microblink.entities.parsers.photopay.serbia.reference.SerbiaReferenceParser
import java.util.Locale

class setTraceFile : populateExceptionData {

    override fun MediaBrowserCompatCustomActionResultReceiver(context: Context): onMessageTriggered {
        return setRss(context)
    }

    override fun RemoteActionCompatParcelizer(p0: String): fullClassName? {
        // The input is lowercased with the default locale before comparing, so "RS" and "Rs" both
        // match and yield a new object, while any other code, such as "rsd" or "", returns null.
        return if (p0.lowercase(Locale.getDefault()) == "rs") {
            AutoValue_CrashlyticsReport_FilesPayload()
        } else null
    }

    override fun write(p0: onBackPressed): assetFileExists {
        return AutoValue_CrashlyticsReport_CustomAttribute1(p0)
    }

    override fun write(p0: Boolean): List<Int> {
        // Returns the one-element list [0] for true and the two-element list [0, 2] for false;
        // each call builds a fresh list.
        return if (p0) listOf(0) else listOf(0, 2)
    }

    /**
     * The order is fixed: the getCrashlyticsInstallId result comes first, then the Transform, both
     * built from the same context.
     */
    override fun write(p0: Context): List<BaseRecognizerTemplate> {
        return listOf(
            getCrashlyticsInstallId(p0),
            Transform(p0)
        )
    }

    override fun ParcelableVolumeInfo(): List<Int> {
        return listOf(1, 2, 3)
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(p0: Int): checkForUnsentReports {
        return setProcessName(p0)
    }

    /**
     * Returns the account parser; the amount and reference parsers come from the no-argument
     * MediaBrowserCompatCustomActionResultReceiver and from IconCompatParcelizer.
     */
    override fun read(): Parser<*> {
        return SerbiaAccountParser()
    }

    override fun RemoteActionCompatParcelizer(): setContent<*> {
        return safeDeleteCorruptFile()
    }

    override fun write(): persistNonFatalEvent {
        return persistNonFatalEvent()
    }

    override fun MediaBrowserCompatSearchResultReceiver(): SearchResultReceiverConfig {
        return SearchResultReceiverConfig()
    }

    override fun MediaBrowserCompatItemReceiver(): ItemReceiverConfig {
        return ItemReceiverConfig()
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(): Parser<*> {
        return AmountParser()
    }

    override fun MediaDescriptionCompat(): AutoValue_CrashlyticsReport_ApplicationExitInfoBuilder {
        return AutoValue_CrashlyticsReport_ApplicationExitInfoBuilder()
    }

    override fun initViewTreeOwners(): CrashlyticsReportFilesPayloadBuilder {
        return CrashlyticsReportFilesPayloadBuilder()
    }

    override fun MediaMetadataCompat(): writeInts {
        return writeInts()
    }

    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): ExtraBinderRequestConfig {
        return ExtraBinderRequestConfig()
    }

    override fun MediaSessionCompatResultReceiverWrapper(): ResultReceiverWrapperConfig {
        return ResultReceiverWrapperConfig()
    }

    override fun MediaSessionCompatToken(): setContent<*> {
        return open()
    }

    override fun MediaSessionCompatQueueItem(): Class<*> {
        return ringRead::class.java
    }

    override fun IconCompatParcelizer(): Parser<*> {
        return SerbiaReferenceParser()
    }

    /**
     * Always empty, unlike ParcelableVolumeInfo, which returns [1, 2, 3].
     */
    override fun RatingCompat(): List<Int> {
        return emptyList()
    }

    override fun PlaybackStateCompatCustomAction(): formatId {
        return formatId()
    }

    override fun createOsDisplayVersionString(): getOsDisplayVersionString {
        return getOsDisplayVersionString()
    }

    /**
     * Returns null for every context, so callers never get an Intent from this implementation.
     */
    override fun createIntent(context: Context): Intent? {
        return null
    }

    override fun PlaybackStateCompat(): Class<*> {
        return getFiles::class.java
    }

    override fun MediaBrowserCompatMediaItem(): Class<*> {
        return AutoValue_CrashlyticsReport_CustomAttributeBuilder::class.java
    }

    companion object MediaBrowserCompatCustomActionResultReceiver
}
