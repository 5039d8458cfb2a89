/*
 * Supplies a Date on request through getDate.
 */
package o;

import java.util.Date;

public interface DateProvider {
    Date getDate();
}
