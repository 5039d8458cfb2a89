/*
 * Float formatter backed by a DecimalFormat whose pattern is rebuilt each time the precision
 * changes.
 */
package o;

import java.text.DecimalFormat;

public final class DecimalFormatter implements FloatFormatter {
    private DecimalFormat format;
    private int precision;

    /**
     * Builds a grouped pattern with exactly digits fractional zeros: 2 gives "###,###,###,##0.00",
     * while 0 or a negative count gives "###,###,###,##0" with no decimal point.
     */
    public final void setPrecision(int digits) {
        this.precision = digits;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("###,###,###,##0");
        sb.append(stringBuffer.toString());
        this.format = new DecimalFormat(sb.toString());
    }

    @Override
    public final String formatValue(float f) {
        // Uses the pattern from the latest setPrecision call; the constructor calls setPrecision,
        // so format is set before first use.
        return this.format.format(f);
    }

    public DecimalFormatter(int digits) {
        setPrecision(digits);
    }
}
