/*
 * Holds one public mutable static string that any code can read or replace.
 */
package o;

public final class StringHolder {

    public static String value = "";

}
