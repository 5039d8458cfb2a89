/*
 * Holds a list of items with two numeric values, two labels and a separator character.
 */
package common;

import java.util.List;

public final class ItemSummary {
 private final double value1;
 public final double value2;
 private final char separator;
 private final String label1;
 private final String label2;
 public final List<SummaryItem> items;

 public ItemSummary(List<SummaryItem> list, char c, double d, double d2, String str, String str2) {
  this.items = list;
  this.separator = c;
  this.value1 = d;
  this.value2 = d2;
  this.label1 = str;
  this.label2 = str2;
 }

 @Override
 public final int hashCode() {
  // Only the separator and both labels feed the hash; the items and both values are ignored.
  // Example: separator 'a' (97) gives (97*31 + label2 hash)*31 + label1 hash. A null label throws
  // NullPointerException.
  int i = ((this.separator * 31) + this.label2.hashCode()) * 31;
  return i + this.label1.hashCode();
 }
}
