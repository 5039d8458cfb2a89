/*
 * Holds four int indexes, each of which starts at -1 until assigned.
 */
package o;

public final class appendDesc {
    int firstIndex = -1;
    int fourthIndex = -1;
    int secondIndex = -1;
    int thirdIndex = -1;
}
