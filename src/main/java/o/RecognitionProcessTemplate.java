/*
 * Declares one contract whose overloads pass status text, prompts, error strings, detector-result
 * records, recognition states and lists of account parsers into an implementation. A few members,
 * such as getText, getStatus, report() and the two-boolean handle, return strings out of it. A
 * large group carries the names of activity callbacks and registration calls but takes no
 * arguments and returns nothing, so any such work happens entirely inside the implementation. The
 * interface fixes no call order or shared state, so any sequence between setup, applyLayout,
 * start, stop and close is left to implementers.
 */
package o;

import android.webkit.WebView;

import java.util.List;

public interface RecognitionProcessTemplate {

    void show();

    void show(String message);

    void show(String status, String prompt);

    void show(MRTDDetectorResult.RemoteActionCompatParcelizer data);

    void show(boolean cancel, boolean isBack);

    String handle(boolean checkCameraAccess, boolean displayError);

    void handle();

    void handle(String error);

    /**
     * Has the same parameter shape as the three-argument write overload: a status string, a list
     * of account parser descriptions and a flag.
     */
    void handle(String status, List<? extends SerbiaAccountParser> accountParserDescriptions, boolean flag);

    void handle(MRTDDetectorResult.RemoteActionCompatParcelizer data);

    void handle(RecognitionState state);

    void refresh();

    String report();

    void report(MRTDDetectorResult.RemoteActionCompatParcelizer data);

    void clear();

    String getText();

    void prepare();

    String getStatus();

    String getHeading();

    String getDescription();

    void setup();

    void applyLayout();

    void updateTexts();

    void applyStyle();

    String getMessage();

    void update();

    void update(String error);

    void update(String status, String prompt);

    void update(MRTDDetectorResult.RemoteActionCompatParcelizer data);

    void update(boolean needsDocument, boolean needsFace);

    void close();

    void addContentView();

    void addMenuProvider();

    void addOnConfigurationChangedListener();

    void addOnContextAvailableListener();

    void addOnMultiWindowModeChangedListener();

    void addOnNewIntentListener();

    void addOnPictureInPictureModeChangedListener();

    void addOnTrimMemoryListener();

    /**
     * The only member that takes a platform view type; it receives the WebView to work with.
     */
    void attach(WebView webView);

    void ensureViewModelStore();

    void getActivityResultRegistry();

    void getDefaultViewModelCreationExtras();

    void getDefaultViewModelProviderFactory();

    void getLastCustomNonConfigurationInstance();

    void getLifecycle();

    void getOnBackPressedDispatcher();

    void getSavedStateRegistry();

    void getViewModelStore();

    void initViewTreeOwners();

    void invalidateMenu();

    void start();

    void stop();

    void onActivityResult();

    void onBackPressed();

    void onConfigurationChanged();

    void onCreate();

    void onCreatePanelMenu();

    void onMenuItemSelected();

    void onMultiWindowModeChanged();

    void onNewIntent();

    void onPanelClosed();

    void onPictureInPictureModeChanged();

    void onPreparePanel();

    void onRequestPermissionsResult();

    void onRetainCustomNonConfigurationInstance();

    void onRetainNonConfigurationInstance();

    void onSaveInstanceState();

    void onTrimMemory();

    void read();

    void read(MRTDDetectorResult.RemoteActionCompatParcelizer item);

    void registerForActivityResult();

    void removeMenuProvider();

    void write();

    void write(String error);

    void write(String str, List<? extends SerbiaAccountParser> accountParserDescriptions, boolean flag);

    /**
     * Takes a whole list of recognition states, unlike handle, which takes a single state.
     */
    void write(List<? extends RecognitionState> decodings);

    void write(FieldNullability json, List<String> statuses);

    void write(MRTDDetectorResult.RemoteActionCompatParcelizer item);

    void write(boolean fromJava);

    void write(boolean keepScreenOn, boolean fullscreen);
}
