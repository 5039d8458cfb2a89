/*
 * Reads a stored lifetime value string and parses it as a BigDecimal while holding a shared lock.
 */
package o;

import java.math.BigDecimal;

final class parseMediumName2 {
    private static final Object lock = new Object();

    protected static BigDecimal getLifetimeValue() {
        BigDecimal lifetimeValue = null;
        synchronized (lock) {
            try {
                // With the default "0", an unparsable string such as "abc" becomes 0, while a
                // tertiaryCount.IconCompatParcelizer failure passes its message to
                // tertiaryCount.read and returns null.
                String lifetimeValueString = tertiaryCount.RQ_().getString("ADB_LIFETIME_VALUE", "0");
                lifetimeValue = new BigDecimal(lifetimeValueString);
            } catch (NumberFormatException nfe) {
                lifetimeValue = new BigDecimal("0");
            } catch (tertiaryCount.IconCompatParcelizer e) {
                tertiaryCount.read(new Object[]{e.getMessage()});
            }
        }
        return lifetimeValue;
    }

}
