/*
 * Declares, without implementation, the calls reachable through a RemoteInterface. Every method
 * takes boxed Integer and String arguments, and each returns either one of the imported result
 * types or nothing. Several methods form families whose signatures extend one another with extra
 * trailing String arguments, such as the applyOptions, setModelParams and unloadModel groups. The
 * parameter names carry no meaning, so callers must match arguments by position and type. Since
 * every parameter is a reference type, the compiler accepts null for any of them.
 */
package hr.telleza.android.crypto;

import o.DeepOCRModel;
import o.getFont;
import o.nativeAddCharIntervalToWhitelist;
import o.nativeClearWhitelist;
import o.nativeGetDocumentType;
import o.nativeIsCasePostprocessorEnabled;
import o.nativeIsNoisePostprocessingEnabled;
import o.nativeSetMinimalCharHeight;
import o.nativeSetOCRModel;
import o.setMaximumLineHeight;
import o.setMinimumLineHeight;

public interface OcrService extends RemoteInterface {
    /**
     * An Integer followed by three Strings is the most frequent shape here; seven methods share
     * it.
     */
    getFont fetchFont(Integer first, String second, String third, String fourth);

    /**
     * Same parameter list and return type as clearWhitelist, so only the implementation tells the
     * two apart.
     */
    nativeClearWhitelist resetWhitelist(Integer first, String second, String third, String fourth, String fifth);

    nativeSetMinimalCharHeight setMinimalCharHeight(Integer first, String second, String third);

    /**
     * The Integer sits fourth here, unlike most methods, where an Integer comes first.
     */
    setMaximumLineHeight setMaximumLineHeight(Integer first, String second, String third, Integer fourth,
                                              String fifth, String sixth, String seventh, String eighth);

    /**
     * The second Integer is the third argument, between the first two Strings.
     */
    setMinimumLineHeight setMinimumLineHeight(Integer first, String second, Integer third, String fourth,
                                              String fifth, String sixth, String seventh);

    /**
     * Two leading Integers, the same shape as isNoisePostprocessingEnabled.
     */
    void applyPreset(Integer first, Integer second, String third, String fourth, String fifth);

    /**
     * Its second Integer is the fourth argument, not the second as in applyPreset.
     */
    void applyPresetWithFlag(Integer first, String second, String third, Integer fourth, String fifth, String sixth);

    void applyOptions(Integer first, String second, String third, String fourth, String fifth, String sixth);

    /**
     * Each later member of this family adds exactly one trailing String: six arguments here become
     * seven, eight and then nine in applyOptionsComplete.
     */
    void applyOptionsExtended(Integer first, String second, String third, String fourth, String fifth,
                              String sixth, String seventh);

    void applyOptionsFull(Integer first, String second, String third, String fourth, String fifth,
                          String sixth, String seventh, String eighth);

    void applyOptionsComplete(Integer first, String second, String third, String fourth, String fifth,
                              String sixth, String seventh, String eighth, String ninth);

    /**
     * The only method whose first argument is a String, with its Integer second. It has as many
     * arguments as applyOptionsExtended, so a call adapted from there must be reordered.
     */
    void applyRemoteOptions(String first, Integer second, String third, String fourth, String fifth,
                            String sixth, String seventh);

    nativeAddCharIntervalToWhitelist addCharIntervalToWhitelist(Integer first, String second, String third,
                                                                String fourth);

    nativeClearWhitelist clearWhitelist(Integer first, String second, String third, String fourth, String fifth);

    nativeIsNoisePostprocessingEnabled isNoisePostprocessingEnabled(Integer first, Integer second, String third,
                                                                    String fourth, String fifth);

    void clearCache(Integer first, String second, String third);

    void setModelParams(Integer first, String second, String third, String fourth, String fifth, String sixth);

    /**
     * Same leading six parameters as setModelParams, plus two more Strings.
     */
    void setModelParamsFull(Integer first, String second, String third, String fourth, String fifth,
                            String sixth, String seventh, String eighth);

    DeepOCRModel loadModel(Integer first, String second, String third, String fourth);

    void releaseModel(Integer first, String second, String third);

    void unloadModel(Integer first, String second, String third, String fourth, String fifth);

    /**
     * Same leading five parameters as unloadModel, plus three more Strings.
     */
    void unloadModelFull(Integer first, String second, String third, String fourth, String fifth,
                         String sixth, String seventh, String eighth);

    nativeIsCasePostprocessorEnabled isCasePostprocessorEnabled(Integer first, String second, String third,
                                                                String fourth);

    nativeSetOCRModel setOcrModel(Integer first, String second, String third, String fourth);

    void startRecognition(Integer first, String second, String third, String fourth);

    nativeGetDocumentType getDocumentType(Integer first, String second, String third, String fourth);
}
