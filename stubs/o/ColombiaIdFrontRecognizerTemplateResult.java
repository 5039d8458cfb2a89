// Stand-in for Joda-Time's DateTimeParserInternalParser as the app carried it: an internal parser
// (o.extractResidenceNativeSet) over a DateTimeParser (o.CroatiaCombinedRecognizer) kept in read.
package o;

import org.joda.time.format.DateTimeParserBucket;

public final class ColombiaIdFrontRecognizerTemplateResult implements extractResidenceNativeSet {
    final CroatiaCombinedRecognizer read;

    ColombiaIdFrontRecognizerTemplateResult(CroatiaCombinedRecognizer parser) {
        this.read = parser;
    }

    @Override
    public int getLength() {
        return read.getLength();
    }

    @Override
    public int write(DateTimeParserBucket bucket, CharSequence text, int position) {
        return read.write(bucket, text.toString(), position);
    }
}
