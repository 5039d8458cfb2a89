/*
 * Plain mutable holder that pairs an opening and a closing character with five integers.
 */
package app;

public final class DelimiterInfo {
    public int fifthValue;
    public char closeChar;
    public int fourthValue;
    public char openChar;
    public int thirdValue;
    public int firstValue;
    public int secondValue;
}
