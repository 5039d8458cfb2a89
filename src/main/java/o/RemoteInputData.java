/*
 * Holds the settings for a reply field on a notification. BuilderImpl.build copies them into a
 * platform RemoteInput.Builder and applies data types and the edit-choices mode only on API levels
 * that support them.
 */
package o;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputData {
    CharSequence[] choices;
    Set<String> allowedDataTypes;
    boolean allowFreeFormInput;
    Bundle extras;
    /**
     * Passed unchanged to setEditChoicesBeforeSending, so it takes the RemoteInput edit-choices
     * constants.
     */
    int editChoicesBeforeSending;
    String resultKey;
    CharSequence label;

    static class BuilderImpl {
        public static RemoteInput build(RemoteInputData remoteInputData) {
            RemoteInput.Builder builder = new RemoteInput.Builder(remoteInputData.resultKey).setLabel(remoteInputData.label).setChoices(remoteInputData.choices).setAllowFreeFormInput(remoteInputData.allowFreeFormInput).addExtras(remoteInputData.extras);
            // With a null set no data types are added; each listed type is allowed by passing
            // true.
            if (Build.VERSION.SDK_INT >= 26 && remoteInputData.allowedDataTypes != null) {
                for (String dataType : remoteInputData.allowedDataTypes) {
                    DataTypeImpl.addDataType(builder, dataType, true);
                }
            }
            // Below API 29 the edit-choices setting is dropped and the platform default applies.
            if (Build.VERSION.SDK_INT >= 29) {
                EditChoicesImpl.setEditChoices(builder, remoteInputData.editChoicesBeforeSending);
            }
            return builder.build();
        }
    }

    /**
     * These wrappers are only called from build after its version checks pass.
     */
    static class DataTypeImpl {
        static RemoteInput.Builder addDataType(RemoteInput.Builder builder, String str, boolean z) {
            return builder.setAllowDataType(str, z);
        }
    }

    static class EditChoicesImpl {
        static RemoteInput.Builder setEditChoices(RemoteInput.Builder builder, int i) {
            return builder.setEditChoicesBeforeSending(i);
        }
    }
}
