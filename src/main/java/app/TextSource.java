/*
 * Supplies a piece of text on request.
 */
package app;

public interface TextSource {
  String getText();
}
