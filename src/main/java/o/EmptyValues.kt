package o

/**
 * Singleton implementation of setValues in which every member yields null, whatever its declared
 * type. It holds no state, so the one shared instance serves every caller. Nothing here ever
 * supplies a default, so callers must treat null as "no value" for each query.
 */
public object EmptyValues : setValues {
    /**
     * The cast to setSuffixTextAppearance.write runs before the null is produced. This member
     * therefore returns null only when EmptyValues is an instance of that type; otherwise it
     * throws ClassCastException. Every member below that begins with this cast behaves the same
     * way.
     */
    override fun RemoteActionCompatParcelizer(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun read(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun write(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun IconCompatParcelizer(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaBrowserCompatItemReceiver(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaMetadataCompat(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaBrowserCompatMediaItem(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaBrowserCompatSearchResultReceiver(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaDescriptionCompat(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaSessionCompatToken(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaSessionCompatQueueItem(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun MediaSessionCompatResultReceiverWrapper(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun RatingCompat(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun initViewTreeOwners(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    /**
     * The null here is not zero. A caller that adds or compares this Int has to pick its own
     * fallback, and the same holds for the other Int? members.
     */
    override fun PlaybackStateCompatCustomAction(): Int? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun access001(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun ParcelableVolumeInfo(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun PlaybackStateCompat(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun addOnConfigurationChangedListener(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun addOnMultiWindowModeChangedListener(): Int? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun addOnContextAvailableListener(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun addMenuProvider(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    /**
     * Members written with let also cast the same receiver to
     * AutoValue_CrashlyticsReport_Session1.read. They return null only when the object is an
     * instance of both types, and a failure in either cast throws ClassCastException instead. The
     * result of the second cast is never used, so that type check is its only effect.
     */
    override fun addContentView(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun addOnPictureInPictureModeChangedListener(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    /**
     * The list result is null rather than an empty list. Iterating it directly would fail, so
     * callers need a null check or orEmpty().
     */
    override fun addOnNewIntentListener(): List<String>? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun ensureViewModelStore(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun addOnTrimMemoryListener(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getActivityResultRegistry(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getDefaultViewModelCreationExtras(): List<String>? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getDefaultViewModelProviderFactory(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getLastCustomNonConfigurationInstance(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getLifecycle(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getOnBackPressedDispatcher(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getViewModelStore(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun lambdanew0androidxactivityComponentActivity(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun invalidateMenu(): Int? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun lambdanew1androidxactivityComponentActivity(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getSavedStateRegistry(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onCreate(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onConfigurationChanged(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onBackPressed(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onCreatePanelMenu(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onActivityResult(): String? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun onPictureInPictureModeChanged(): List<String>? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    /**
     * Double results are null as well, not 0.0 or NaN, so arithmetic on them needs an explicit
     * fallback.
     */
    override fun onNewIntent(): Double? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun onMenuItemSelected(): Double? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    /**
     * Results of object type, such as AnalyticsDeferredProxyExternalSyntheticLambda0, also come
     * back null, so there is never an instance whose members could be called.
     */
    override fun onMultiWindowModeChanged(): AnalyticsDeferredProxyExternalSyntheticLambda0? = (this as setSuffixTextAppearance.write).run {
        null
    }

    /**
     * BruneiIdBackRecognizerResult is returned as null too, after both casts succeed. A caller
     * cannot tell this apart from a missing result.
     */
    override fun onPanelClosed(): BruneiIdBackRecognizerResult? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun onRetainCustomNonConfigurationInstance(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onPreparePanel(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onRequestPermissionsResult(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun onRetainNonConfigurationInstance(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun onSaveInstanceState(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun removeMenuProvider(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun registerForActivityResult(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun removeOnConfigurationChangedListener(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun peekAvailableContext(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun onTrimMemory(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun removeOnContextAvailableListener(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun removeOnPictureInPictureModeChangedListener(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun removeOnTrimMemoryListener(): String? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun removeOnNewIntentListener(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun removeOnMultiWindowModeChangedListener(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun startActivityForResult(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun startIntentSenderForResult(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun reportFullyDrawn(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun setContentView(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun ComponentActivity3(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun ActivityResultRegistry1(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun ComponentActivity5(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun ImmLeaksCleaner(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun ComponentActivity4(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun Keep(): Int? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun initDelegate(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun performMenuItemShortcut(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun attachBaseContext(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun setHasDecor(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun dispatchKeyEvent(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun getDrawerToggleDelegate(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun findViewById(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getDelegate(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun closeOptionsMenu(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getMenuInflater(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun invalidateOptionsMenu(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getResources(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun getSupportActionBar(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    /**
     * The backticked name, including its suffix, must stay exactly as written, because an override
     * only compiles when it matches a member name declared in setValues. The Enum result is null,
     * never one of the enum's constants.
     */
    override fun `getSupportParentActivityIntent$4bc4f1a7`(): Enum<*>? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onDestroy(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun onKeyDown(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onLocalesChanged(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onContentChanged(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onCreateSupportNavigateUpTaskStack(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onPostResume(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onPostCreate(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onMenuOpened(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onPrepareSupportNavigateUpTaskStack(): Boolean? = (this as setSuffixTextAppearance.write).let {
        it as AutoValue_CrashlyticsReport_Session1.read
        null
    }

    override fun onNightModeChanged(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onSupportActionModeFinished(): Boolean? = (this as setSuffixTextAppearance.write).run {
        null
    }

    override fun onStop(): String? = (this as setSuffixTextAppearance.write).run {
        null
    }
}
