/*
 * A config flag whose stored string values are parsed into Double; a value that fails to parse is
 * logged under the PhenotypeFlag tag and yields null.
 */
package internal;

import android.util.Log;

import javax.annotation.Nullable;

final class DoubleFlag extends ConfigFlag {
    DoubleFlag(FlagSource source, String name, Double defaultValue, boolean flag) {
        super(source, "measurement.test.double_flag", defaultValue, true, null);
    }

    @Override
    @Nullable
    final Object write(Object value) {
        try {
            // For example, "2.5" returns 2.5, while "abc" goes to the catch below.
            value = Double.parseDouble((String)value);
            return value;
        }
        catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", new StringBuilder("Invalid double value for ").append(super.getName()).append(": ").append((String)value).toString());
            value = null;
            return value;
        }
    }
}
