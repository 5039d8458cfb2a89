package app;

import android.content.Context;

/**
 * Resolves results by passing the stored source and both strings to the static
 * ResultSource.resolve, with null as the third string argument.
 */
public final class SourceResultResolver implements ResultResolver {
    private ResultSource suffixText;

    public SourceResultResolver(ResultSource suffixText) {
        this.suffixText = suffixText;
    }

    @Override
    public final ResolvedResult resolve(Context context, String primary, String secondary) {
        return ResultSource.resolve(this.suffixText, context, primary, (String) null, secondary);
    }
}
