/*
 * Wide contract extending cancel. It is made of boolean switches and setters such as applyEnabled,
 * checkFlag, setFlags, setOptions and configure, name and detail accessors, clearing and reset
 * calls, integer codes looked up by a string, a string looked up by rotorKey, and two byte
 * operations: encode with a transformation name and an encrypt flag, and store with settings, a
 * derived string and a key.
 */
package o;

import java.util.Set;

public interface AutoValue_CrashlyticsReport_ApplicationExitInfo extends cancel {
    boolean applyEnabled(boolean isAvailable);

    boolean checkFlag(boolean checkFlag);

    void clear();

    void clearIf(boolean shouldClear);

    byte[] encode(String original, String transformation, boolean encrypt);

    void finish();

    void configure(boolean cancelableStatus, boolean stopRunningStatus);

    AnalyticsDeferredProxyExternalSyntheticLambda0 getDetails();

    Set<Integer> getCodes(String expected);

    String getName();

    String getValue(String rotorKey);

    boolean isEnabled();

    boolean isOption(boolean proceed);

    boolean hasValue();

    boolean validate(boolean shouldPrompt);

    void log(int initialized, String tag);

    void reset();

    void setName(String name);

    void setDetails(AnalyticsDeferredProxyExternalSyntheticLambda0 processInfo);

    void setActive(boolean blocking);

    void setFlags(boolean reverse, boolean singleCharMode);

    void setPair(String blacklistedWords, String rotorKey);

    void setOptions(boolean verticalScroll, boolean horizontalScroll);

    String toText();

    void updateFlags(boolean reverse, boolean singleCharMode);

    boolean isConfigured(boolean oldValue);

    void store(String settings, String derived, byte[] key);


}
