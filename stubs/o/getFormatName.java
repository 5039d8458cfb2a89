// Stand-in for androidx core's FontRequestWorker (package-private in the served library), under the
// name the app carried it as: only its result type, the typeface of a font request or the code of
// its failure (0 when it succeeded).
package o;

import android.graphics.Typeface;

final class getFormatName {
    private getFormatName() {
    }

    static final class TypefaceResult {
        final Typeface typeface;
        final int write;

        TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.write = 0;
        }

        TypefaceResult(int failure) {
            this.typeface = null;
            this.write = failure;
        }
    }
}
