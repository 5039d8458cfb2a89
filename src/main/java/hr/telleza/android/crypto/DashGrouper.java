/*
 * Reads token policy and lifetime settings from a SecureRecord, and splits strings into fixed-size
 * groups joined by dashes. The static helpers each fetch the policy string stored under
 * MixedConfigs.policy and search it. hasCodeFormat and hasTimeFormat look for 'c' or 't' after the
 * first colon. parseSeconds reads the number and unit that follow the first 't' and turns them
 * into seconds. groupEvery uses none of the record helpers and works only on its arguments.
 */
package hr.telleza.android.crypto;

import common.CryptoException;
import common.SecureInteger;
import common.SecureRecord;
import common.SecureString;

import hr.telleza.android.crypto.Constants.MixedConfigs;

public class DashGrouper implements Grouper {

    /**
     * Falls back to 60 seconds when the record holds nothing under the ttl key; otherwise the
     * stored value is read as a long.
     */
    static long getTtlSeconds(SecureRecord executor) throws CryptoException {
        return executor.getValue(MixedConfigs.ttl.value) != null ?
                executor.getValue(MixedConfigs.ttl.value).longValue() : 60L;
    }

    static long parseSeconds(SecureRecord executor) throws CryptoException {
        final SecureString policyJson = new SecureString(
                executor.getValue(MixedConfigs.policy.value));

        // Index of the first 't' in the normalized policy; -1 means the policy has no time
        // segment.
        final int timeSegmentPosition = policyJson.
                normalize().
                positionOf('t');

        if (timeSegmentPosition == -1) {

            // default time segment is 1 minute (60s)
            return 60;

        } else {

            // extract the time format, i.e. 15s, 1m ...
            final SecureString timeAndDivider = policyJson.
                    substring(timeSegmentPosition + 1,
                            policyJson.length()).
                    normalize();

            // Everything after 't' except the last character is parsed as the count, and the last
            // character is the unit: "15s" gives 15, "2m" gives 120, "1h" gives 3600.
            final int value = new SecureInteger(timeAndDivider.
                    substring(0, timeAndDivider.length() - 1)).
                    intValue();

            final char unit = timeAndDivider.charAt(timeAndDivider.length() - 1);

            long divider;
            switch (unit) {
                case 's':
                    divider = value;
                    break;
                case 'm':
                    divider = 60 * value;
                    break;
                case 'h':
                    divider = 3600 * value;
                    break;
                // An unrecognised unit ignores the parsed count entirely.
                default:
                    // unknown time format, using the default, one-minute
                    divider = 60;
            }

            return divider;
        }
    }

    static boolean hasTimeFormat(SecureRecord executor) throws CryptoException {
        final SecureString policyJson1 = new SecureString(executor.
                getValue(MixedConfigs.policy.value));

        return policyJson1.
                substring(policyJson1.
                                indexOf(':') + 1, policyJson1.length()).
                normalize().
                indexOfFrom('t', 0) != -1;
    }

    static boolean hasCodeFormat(SecureRecord executor) throws CryptoException {
        final SecureString policyJson = new SecureString(
                executor.getValue(MixedConfigs.policy.value));

        final SecureString sub = policyJson.
                substring(policyJson.
                        indexOf(':') + 1, policyJson.length());

        return sub.
                normalize().
                indexOfFrom('c', 0) != -1;
    }

    @Override
    public String groupEvery(String data, char separatorChar, int groupSize) {

        if (data == null) {
            throw new NullPointerException("input == null");
        }

        if (groupSize <= 0) {
            throw new IllegalArgumentException("Step must be greater than zero!");
        }

        // For "abcdefg" with groupSize 3 the loop appends "abc-", "def-", "g-", so the last group
        // may be shorter; empty data leaves the builder empty and returns "".
        final int length = data.length();
        final StringBuilder builder = new StringBuilder();
        int index = 0;

        while (index < length) {
            int next = index + groupSize;
            builder.append(data.substring(index, Math.min(next, length)));
            builder.append('-');
            index = next;
        }

        // drop the trailing separator, if any
        if (builder.length() > 0) {
            // Removes the dash appended after the final group, giving "abc-def-g".
            builder.deleteCharAt(builder.length() - 1);
        }

        return builder.toString();
    }
}
