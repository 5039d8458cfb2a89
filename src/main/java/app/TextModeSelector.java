/*
 * Chooses one of six modes, numbered 0 to 5, for the text that starts at a position. It reads
 * ahead and keeps a running cost for each mode. The current mode starts cheapest and the cost of
 * every mode grows with each character read. After four characters, the method returns as soon as
 * one mode clearly wins. Otherwise it reads until the input ends. computeMinAndCounts rounds the
 * costs up and marks which modes tie for the lowest.
 */
package app;

import java.util.Arrays;

public final class TextModeSelector {
  static int getSplitPoint(CharSequence input, int startPos, int startMode) {
    int charCounts;
    float[] charCost;
    // With nothing left to read, the current mode is kept.
    if (startPos >= input.length()) {
      return startMode;
    }
    // From mode 0, the other modes start at 1 and mode 5 at 1.25. From any other mode, every start
    // cost is one higher and the current mode's cost is set to zero. Example: startMode 2 gives
    // {1, 2, 0, 2, 2, 2.25}.
    if (startMode == 0) {
      charCost = new float[] {0, 1, 1, 1, 1, 1.25f};
    } else {
      charCost = new float[] {1, 2, 2, 2, 2, 2.25f};
      charCost[startMode] = 0;
    }
    int idx = 0;
    do {
      // End of input reached: choose the mode with the lowest rounded cost.
      if (startPos + idx == input.length()) {
        byte[] counts = new byte[6];
        int[] cost = new int[6];
        int minCost = computeMinAndCounts(charCost, cost, counts);
        charCounts = 0;
        for (int i = 0; i < 6; i++) {
          charCounts += counts[i];
        }
        // At the end, mode 0 wins any tie for the lowest cost. Otherwise a sole winner is taken in
        // the order 5, 4, 2, 3, and every remaining case, including ties among the other modes,
        // gives 1.
        if (cost[0] == minCost) {
          return 0;
        }
        if (charCounts == 1 && counts[5] > 0) {
          return 5;
        }
        if (charCounts == 1 && counts[4] > 0) {
          return 4;
        }
        if (charCounts == 1 && counts[2] > 0) {
          return 2;
        }
        if (charCounts == 1 && counts[3] > 0) {
          return 3;
        }
        return 1;
      }
      char c = input.charAt(startPos + idx);
      idx++;
      // In mode 0 a digit adds 0.5. Any other character first rounds the running cost up, then
      // adds 2 for codes 128 to 255 and 1 otherwise. Example from zero: the digits '1' and '2'
      // give 0.5 and then 1.0, and a following 'A' rounds to 1 and adds 1, giving 2.
      if (c >= 48 && c <= 57) {
        charCost[0] = charCost[0] + (float) 0.5;
      } else {
        if (c >= 128 && c <= 255) {
          charCost[0] = charCost[0] = (int) Math.ceil(charCost[0]);
          charCost[0] = charCost[0] + 2;
        } else {
          charCost[0] = charCost[0] = (int) Math.ceil(charCost[0]);
          charCost[0] = charCost[0] + 1;
        }
      }
      if (isUpperCaseOrDigitOrSpace(c)) {
        // Costs for modes 1 to 3 are in thirds of a unit. A character in the mode's favoured set
        // adds two thirds; other characters cost more, and codes 128 to 255 cost the most.
        charCost[1] += 0.66666667f;
      } else {
        if (c >= 128 && c <= 255) {
          charCost[1] += 2.66666667f;
        } else {
          charCost[1] += 1.33333334f;
        }
      }
      if (isLowerCaseOrDigitOrSpace(c)) {
        charCost[2] += 0.66666667f;
      } else {
        if (c >= 128 && c <= 255) {
          charCost[2] += 2.66666667f;
        } else {
          charCost[2] += 1.33333334f;
        }
      }
      if (isDelimiterOrAlnum(c)) {
        charCost[3] += 0.66666667f;
      } else {
        if (c >= 128 && c <= 255) {
          charCost[3] += 4.33333335f;
        } else {
          charCost[3] += 3.33333333f;
        }
      }
      // Mode 4 adds three quarters for codes 32 to 94 and more outside that range.
      if (c >= 32 && c <= 94) {
        charCost[4] += 0.75f;
      } else {
        if (c >= 128 && c <= 255) {
          charCost[4] += 4.25f;
        } else {
          charCost[4] += 3.25f;
        }
      }
      // Mode 5 adds a flat unit for every character.
      charCost[5] = charCost[5] + 1;
      // No early decision is made until at least four characters have been read.
      if (idx >= 4) {
        int[] cost = new int[6];
        byte[] counts = new byte[6];
        computeMinAndCounts(charCost, cost, counts);
        charCounts = 0;
        for (int i = 0; i < 6; i++) {
          charCounts += counts[i];
        }

        int minCost = cost[0];
        int maxCost = cost[5];
        // Mode 0 returns only when its rounded cost is strictly below every other mode's.
        if (minCost < maxCost
            && minCost < cost[1]
            && minCost < cost[2]
            && minCost < cost[3]
            && minCost < cost[4]) {
          return 0;
        }
        // Leaving the loop selects mode 5. This happens when mode 5 is strictly cheaper than mode
        // 0, or when none of modes 1 to 4 ties for the lowest cost.
        if (maxCost < minCost
            || (counts[1] + counts[2] + counts[3] + counts[4] == 0)) {
          break;
        }
        // If none of the checks below returns, the loop reads another character and checks again.
        if (charCounts == 1 && counts[4] > 0) {
          return 4;
        }
        if (charCounts == 1 && counts[2] > 0) {
          return 2;
        }
        if (charCounts == 1 && counts[3] > 0) {
          return 3;
        }
        // Mode 1 must beat modes 0, 5, 4 and 2 by more than one unit. It then wins outright if
        // mode 3 costs more, and a tie with mode 3 is settled by scanning ahead.
        if (cost[1] + 1 < minCost
            && cost[1] + 1 < maxCost
            && cost[1] + 1 < cost[4]
            && cost[1] + 1 < cost[2]) {
          if (cost[1] < cost[3]) {
            return 1;
          }
          if (cost[1] == cost[3]) {
            // The scan starts one past the next unread character. It returns 3 at the first 13, 42
            // or 62 if only characters accepted by isDelimiterOrAlnum come before it; any other
            // character, or the end of input, gives 1.
            for (int i = startPos + idx + 1; i < input.length(); i++) {
              c = input.charAt(i);
              if (c == 13 || c == 42 || c == 62) {
                return 3;
              }
              if (!isDelimiterOrAlnum(c)) {
                break;
              }
            }
            return 1;
          }
        }
      }
    } while (true);
    return 5;
  }

  /**
   * True for 13, 42, 62, space, digits and upper-case letters, the characters that mode 3 charges
   * least for.
   */
  private static boolean isDelimiterOrAlnum(char c) {
    return c == 13 || c == 42 || c == 62 || c == 32 || c >= 48 && c <= 57 || c >= 65 && c <= 90;
  }

  private static boolean isUpperCaseOrDigitOrSpace(char c) {
    return c == 32 || (c >= 48 && c <= 57) || (c >= 65 && c <= 90);
  }

  private static boolean isLowerCaseOrDigitOrSpace(char c) {
    return c == 32 || (c >= 48 && c <= 57) || (c >= 97 && c <= 122);
  }

  /**
   * Shows the character's code as four zero-padded hex digits in the message. Example: 'é' (233)
   * gives e9, padded to 00e9.
   */
  static void throwIllegalCharacter(char c)
  {
    String hexString = Integer.toHexString(c);
    hexString = "0000".substring(0, 4 - hexString.length()) + hexString;
    throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hexString + ')');
  }

  /**
   * Rounds each running cost up into cost and marks in counts each mode that ties for the lowest.
   * The marks are cleared whenever a lower cost appears, and the lowest cost is returned. Example:
   * {0.5, 1.67, 2, 2, 2, 2.25} rounds to {1, 2, 2, 2, 2, 3}, marks only mode 0 and returns 1.
   */
  private static int computeMinAndCounts(float[] charCost, int[] cost, byte[] counts) {
    Arrays.fill(counts, (byte) 0);
    int minCost = Integer.MAX_VALUE;
    for (int i = 0; i < 6; i++) {
      cost[i] = (int) Math.ceil(charCost[i]);
      int sum = cost[i];
      if (minCost > sum) {
        Arrays.fill(counts, (byte) 0);
        minCost = sum;
      }
      if (minCost == sum) {
        counts[i] = (byte) (counts[i] + 1);
      }
    }
    return minCost;
  }
}
