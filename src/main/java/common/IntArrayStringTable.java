/*
 * Pairs a list of int arrays with a list of strings, both created empty at construction.
 */
package common;

import java.util.ArrayList;
import java.util.List;

final class IntArrayStringTable {
   private final List<int[]> intArrays;
   private final List<String> strings;

   IntArrayStringTable() {
      this.intArrays = new ArrayList<>();
      this.strings = new ArrayList<>();
   }
}
