/*
 * Mutable holder pairing two int values with two char values.
 */
package app;

public final class CharPair
{
  public int first;
  public int second;
  public char firstChar;
  public char secondChar;
}
