/*
 * Abstract, stateless contract that other classes reach through several routes. Some methods fold
 * numeric components into one long, going by their parameter names. Others return the
 * BelgiumIdFrontRecognizerTemplate and BruneiIdBackRecognizer1 objects used for per-field lookups.
 * The rest return another BruneiIdBackRecognizer or its BruneiIdBackRecognizerResult.
 * BruneiIdBackRecognizerResult1 and BruneiIdBackRecognizerTemplate read indexed values through
 * getDefaultViewModelProviderFactory, addOnContextAvailableListener,
 * MediaBrowserCompatCustomActionResultReceiver and access001, in index order 0 to 3. They convert
 * instants through MediaSessionCompatToken and normalise an instance with
 * getDefaultViewModelCreationExtras.
 */
package o;

public abstract class BruneiIdBackRecognizer {
    /**
     * Combines seven numeric components, from year down to milliseconds, into a single long.
     */
    public abstract long IconCompatParcelizer(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond);
    public abstract BelgiumIdFrontRecognizerTemplate IconCompatParcelizer();
    public abstract BelgiumIdFrontRecognizerTemplate MediaBrowserCompatCustomActionResultReceiver();
    /**
     * Returns a BruneiIdBackRecognizer tied to the given BruneiIdBackRecognizerResult;
     * BruneiIdBackRecognizerTemplate calls it after resolving that argument with
     * shouldExtractRace.write.
     */
    public abstract BruneiIdBackRecognizer MediaBrowserCompatCustomActionResultReceiver(BruneiIdBackRecognizerResult zone);
    public abstract BelgiumIdFrontRecognizerTemplate MediaBrowserCompatItemReceiver();
    public abstract BruneiIdBackRecognizer1 MediaBrowserCompatMediaItem();
    public abstract BelgiumIdFrontRecognizerTemplate MediaBrowserCompatSearchResultReceiver();
    public abstract BruneiIdBackRecognizer1 MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    public abstract BelgiumIdFrontRecognizerTemplate MediaDescriptionCompat();
    public abstract BruneiIdBackRecognizer1 MediaMetadataCompat();
    public abstract BelgiumIdFrontRecognizerTemplate MediaSessionCompatQueueItem();
    public abstract BelgiumIdFrontRecognizerTemplate MediaSessionCompatResultReceiverWrapper();
    /**
     * The value the two value classes test against BruneiIdBackRecognizerResult.read in
     * readResolve, and whose IconCompatParcelizer converts instants in their constructors.
     */
    public abstract BruneiIdBackRecognizerResult MediaSessionCompatToken();
    public abstract BelgiumIdFrontRecognizerTemplate ParcelableVolumeInfo();
    public abstract BelgiumIdFrontRecognizerTemplate PlaybackStateCompat();
    public abstract BruneiIdBackRecognizer1 PlaybackStateCompatCustomAction();
    public abstract BelgiumIdFrontRecognizerTemplate RatingCompat();
    /**
     * Overloads that build a long from a date plus a count of milliseconds within the day, or from
     * an instant plus time components.
     */
    public abstract long RemoteActionCompatParcelizer(int year, int monthOfYear, int dayOfMonth, int millisOfDay);
    public abstract long RemoteActionCompatParcelizer(long instant, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond);
    /**
     * Applies the values of a BruneiMilitaryIdBackRecognizer onto the given instant and returns
     * the resulting long.
     */
    public abstract long RemoteActionCompatParcelizer(BruneiMilitaryIdBackRecognizer partial, long instant);
    public abstract BruneiIdBackRecognizer1 RemoteActionCompatParcelizer();
    public abstract BelgiumIdFrontRecognizerTemplate access001();
    public abstract BelgiumIdFrontRecognizerTemplate addContentView();
    public abstract BruneiIdBackRecognizer1 addMenuProvider();
    public abstract BruneiIdBackRecognizer1 addOnConfigurationChangedListener();
    public abstract BelgiumIdFrontRecognizerTemplate addOnContextAvailableListener();
    public abstract BelgiumIdFrontRecognizerTemplate addOnMultiWindowModeChangedListener();
    public abstract BruneiIdBackRecognizer1 addOnNewIntentListener();
    public abstract BruneiIdBackRecognizer1 addOnPictureInPictureModeChangedListener();
    public abstract BelgiumIdFrontRecognizerTemplate addOnTrimMemoryListener();
    public abstract BelgiumIdFrontRecognizerTemplate ensureViewModelStore();
    public abstract BelgiumIdFrontRecognizerTemplate getActivityResultRegistry();
    /**
     * The value classes store this result in place of the instance they were given, so equality
     * and comparisons always run on the returned instance.
     */
    public abstract BruneiIdBackRecognizer getDefaultViewModelCreationExtras();
    public abstract BelgiumIdFrontRecognizerTemplate getDefaultViewModelProviderFactory();
    public abstract BelgiumIdFrontRecognizerTemplate getLastCustomNonConfigurationInstance();
    public abstract BruneiIdBackRecognizer1 getLifecycle();
    public abstract BelgiumIdFrontRecognizerTemplate getOnBackPressedDispatcher();
    public abstract BruneiIdBackRecognizer1 initViewTreeOwners();
    public abstract BruneiIdBackRecognizer1 invalidateMenu();
    public abstract BelgiumIdFrontRecognizerTemplate lambdanew0androidxactivityComponentActivity();
    public abstract BelgiumIdFrontRecognizerTemplate read();
    public abstract BelgiumIdFrontRecognizerTemplate write();
}
