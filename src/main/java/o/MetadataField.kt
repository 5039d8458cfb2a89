/*
 * Holds six private nullable text fields behind six getters and gives every other override of
 * RecognitionProcessTemplate an empty body, so an instance accepts any call from the template and
 * changes nothing. Nothing in this class assigns the fields, so each getter returns null. One
 * override, the two-flag MediaBrowserCompatCustomActionResultReceiver, also returns null directly.
 * The class keeps no other state, so calls may come in any order and in any number.
 */
package o

import android.webkit.WebView

public class MetadataField : RecognitionProcessTemplate {
    /**
     * Backing value for MediaMetadataCompat(); it stays null because no method here assigns it,
     * and the same holds for the five fields below.
     */
    private var metadataText: String? = null
    private var extraBinderText: String? = null
    private var ratingText: String? = null
    private var resultReceiverText: String? = null
    private var mediaItemText: String? = null
    private var queueItemText: String? = null

    /**
     * Each of these six getters returns its own field as it stands, with no default or fallback,
     * so callers must handle null.
     */
    override fun MediaMetadataCompat(): String? {
        return metadataText
    }

    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): String? {
        return extraBinderText
    }

    override fun RatingCompat(): String? {
        return ratingText
    }

    override fun MediaSessionCompatResultReceiverWrapper(): String? {
        return resultReceiverText
    }

    override fun MediaBrowserCompatMediaItem(): String? {
        return mediaItemText
    }

    override fun MediaSessionCompatQueueItem(): String? {
        return queueItemText
    }

    /**
     * Empty body: the text, the parser list and the flag are ignored, and a null list is accepted
     * because nothing reads it.
     */
    override fun write(text: String, parsers: List<SerbiaAccountParser>?, flag: Boolean) {
    }

    /**
     * The overloads from here on take their arguments and discard them, so passing any value, null
     * included where the type allows it, has no effect.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(decoding: setUncertainDecoding) {
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(text: String, parsers: List<SerbiaAccountParser>?, flag: Boolean) {
    }

    override fun IconCompatParcelizer(text: String, otherText: String?) {
    }

    override fun write(text: String) {
    }

    override fun MediaBrowserCompatMediaItem(detectorResult: MRTDDetectorResult.RemoteActionCompatParcelizer) {
    }

    override fun IconCompatParcelizer(detectorResult: MRTDDetectorResult.RemoteActionCompatParcelizer) {
    }

    override fun RemoteActionCompatParcelizer(detectorResult: MRTDDetectorResult.RemoteActionCompatParcelizer) {
    }

    /**
     * The nullability setting and the value list are ignored, so no check of the list against the
     * setting is made here.
     */
    override fun write(nullability: FieldNullability, values: List<String>?) {
    }

    override fun write(detectorResult: MRTDDetectorResult.RemoteActionCompatParcelizer) {
    }

    override fun read(detectorResult: MRTDDetectorResult.RemoteActionCompatParcelizer) {
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(detectorResult: MRTDDetectorResult.RemoteActionCompatParcelizer) {
    }

    override fun IconCompatParcelizer(text: String) {
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(text: String) {
    }

    override fun RemoteActionCompatParcelizer(text: String) {
    }

    override fun RemoteActionCompatParcelizer(text: String, otherText: String?) {
    }

    /**
     * The WebView is not touched, so no settings, client or content are applied to it.
     */
    override fun avp_(webView: WebView) {
    }

    override fun IconCompatParcelizer() {
    }

    override fun IconCompatParcelizer(flag: Boolean, otherFlag: Boolean) {
    }

    /**
     * Returns null whatever the two flags are, so callers get the same result as the getters above
     * when no text was set.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(flag: Boolean, otherFlag: Boolean): String? {
        return null
    }

    override fun MediaBrowserCompatCustomActionResultReceiver() {
    }

    override fun MediaBrowserCompatItemReceiver() {
    }

    override fun MediaBrowserCompatSearchResultReceiver() {
    }

    override fun MediaDescriptionCompat() {
    }

    override fun MediaSessionCompatToken() {
    }

    override fun ParcelableVolumeInfo() {
    }

    override fun PlaybackStateCompat() {
    }

    override fun PlaybackStateCompatCustomAction() {
    }

    override fun RemoteActionCompatParcelizer() {
    }

    override fun RemoteActionCompatParcelizer(flag: Boolean, otherFlag: Boolean) {
    }

    /**
     * The no-argument overrides from here to the end keep the template satisfied without doing any
     * work, including those named after activity lifecycle and registry calls.
     */
    override fun access001() {
    }

    override fun addContentView() {
    }

    override fun addMenuProvider() {
    }

    override fun addOnConfigurationChangedListener() {
    }

    override fun addOnContextAvailableListener() {
    }

    override fun addOnMultiWindowModeChangedListener() {
    }

    override fun addOnNewIntentListener() {
    }

    override fun addOnPictureInPictureModeChangedListener() {
    }

    override fun addOnTrimMemoryListener() {
    }

    override fun ensureViewModelStore() {
    }

    override fun getActivityResultRegistry() {
    }

    override fun getDefaultViewModelCreationExtras() {
    }

    override fun getDefaultViewModelProviderFactory() {
    }

    override fun getLastCustomNonConfigurationInstance() {
    }

    /**
     * No lifecycle object is returned; like its neighbours this override is declared to return
     * Unit.
     */
    override fun getLifecycle() {
    }

    override fun getOnBackPressedDispatcher() {
    }

    override fun getSavedStateRegistry() {
    }

    override fun getViewModelStore() {
    }

    override fun initViewTreeOwners() {
    }

    override fun invalidateMenu() {
    }

    override fun lambdanew0androidxactivityComponentActivity() {
    }

    override fun lambdanew1androidxactivityComponentActivity() {
    }

    override fun onActivityResult() {
    }

    override fun onBackPressed() {
    }

    override fun onConfigurationChanged() {
    }

    override fun onCreate() {
    }

    override fun onCreatePanelMenu() {
    }

    override fun onMenuItemSelected() {
    }

    override fun onMultiWindowModeChanged() {
    }

    override fun onNewIntent() {
    }

    override fun onPanelClosed() {
    }

    override fun onPictureInPictureModeChanged() {
    }

    override fun onPreparePanel() {
    }

    override fun onRequestPermissionsResult() {
    }

    override fun onRetainCustomNonConfigurationInstance() {
    }

    override fun onRetainNonConfigurationInstance() {
    }

    override fun onSaveInstanceState() {
    }

    override fun onTrimMemory() {
    }

    /**
     * The read and write overloads below ignore their arguments and perform no input or output.
     */
    override fun read() {
    }

    override fun registerForActivityResult() {
    }

    override fun removeMenuProvider() {
    }

    override fun write() {
    }

    /**
     * The decoding list is ignored, so an empty list, a null list and a full one behave the same.
     */
    override fun write(decodings: List<setUncertainDecoding>?) {
    }

    override fun write(flag: Boolean) {
    }

    override fun write(flag: Boolean, otherFlag: Boolean) {
    }
}
