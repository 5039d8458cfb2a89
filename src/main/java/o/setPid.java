/*
 * Holds, inside the setPid interface, a static helper class whose methods mostly take a setPid,
 * check by casting that it also implements setSuffixTextAppearance.write or
 * AutoValue_CrashlyticsReport_Session1.read, and return null, a Boolean, a Double or a String
 * constant. Most methods first advance the shared static counters counterA and counterB. The
 * parity of the counter value a method reads decides whether it returns normally or throws
 * NullPointerException or ArithmeticException, so a call's outcome depends on the order of all
 * earlier calls. The public wrappers near the end route through dispatch, which picks a private
 * Object[] handler by the sum of its first two numbers. decodeString and decodeBytes rebuild
 * strings at run time, decodeString through reflective methods that are looked up once and then
 * reused.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The interface adds nothing beyond setSuffixTextAppearance.read except this nested class, so any
 * setPid can be passed wherever a setSuffixTextAppearance.read is expected, and the casts to that
 * type below cannot fail.
 */
public interface setPid extends setSuffixTextAppearance.read {
    /**
     * All members are static and the class keeps no per-instance state; the counters below are
     * shared by every caller without synchronization, so calls from several threads interleave
     * their read-modify-write steps.
     */
    static final class MediaBrowserCompatCustomActionResultReceiver {
        /**
         * decodeBytes reads this table only after it has written its first byte; with the empty
         * array, a call whose length works out to one never indexes it, while any longer length
         * would throw ArrayIndexOutOfBoundsException.
         */
        private static final byte[] decodeTable = {};
        private static final int decodeBase;
        /**
         * decodeString reads this value, adds 125 or 101, and keeps the remainder modulo 128 in
         * decodeParity.
         */
        private static int decodeStep;
        private static int decodeParity;
        // Rolling counters stirred by every call; their parity picks the trap branches.
        private static int counterA;
        /**
         * Together with counterA it stays within 0 to 127, because every write stores a
         * non-negative sum modulo 128. Every constant added to a counter is odd, so each first
         * step flips the parity of the counter it reads.
         */
        private static int counterB;
        /**
         * decodeString XORs each reflective transform result with this seed combined with a fixed
         * 64-bit constant, so changing it changes every decoded char.
         */
        private static long seed;

        static {
            decodeBase = 146;
            decodeStep = 0;
            decodeParity = 1;
            // These starting values make counterA even and counterB odd, so before any other call,
            // a method that tests counterA sees an even value and one that tests counterB sees an
            // odd value.
            counterA = 0;
            counterB = 1;
            seed = 2564591579550493557L;
        }

        // Picks a handler by a key mixed from the three numbers and runs it on the arguments.
        public static Object dispatch(Object[] args, int n1, int n2, int n3) {
            int notN1 = ~n1;
            int mask = ~(n1 | ~n2);
            Object result;
            // The mixed expression reduces to n1 + n2 for every n3. The bitwise terms add 521
            // times (n1 & ~n2) and subtract 521 times (~n1 & n2), which together equal 521 times
            // (n1 - n2). For example, setHasDecor passes 1635309273 and -1635309263, giving 10 and
            // case 10. The third number, the current time, therefore never changes the chosen
            // case, and the sum wraps on overflow like any Java int arithmetic.
            switch (n1 * -520 + n2 * 522 + ~(notN1 | n2 | n3) * 521 + mask * -1042 + (mask | ~(n2 | (~n3 | notN1))) * 521) {
                case 1:
                    result = MediaBrowserCompatCustomActionResultReceiver(args);
                    break;
                case 2:
                    result = RemoteActionCompatParcelizer(args);
                    break;
                case 3:
                    result = read(args);
                    break;
                case 4:
                    result = IconCompatParcelizer(args);
                    break;
                // Case 5 does its cast check inline. It sets counterA to counterB plus 21 and then
                // counterB to that value plus 87, both modulo 128, and yields null once the cast
                // passes; counterB 1 gives 22 and then 109.
                case 5:
                    {
                        setPid pid = (setPid) args[0];
                        int ignored = 2 % 2;
                        int next = counterB + 21;
                        int state = counterA = next % 128;
                        int parity = next % 2;
                        setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
                        int after = state + 87;
                        counterB = after % 128;
                        int afterParity = after % 2;
                        result = null;
                        break;
                    }
                case 6:
                    result = MediaBrowserCompatItemReceiver(args);
                    break;
                case 7:
                    result = MediaDescriptionCompat(args);
                    break;
                case 8:
                    result = MediaBrowserCompatSearchResultReceiver(args);
                    break;
                case 9:
                    result = MediaBrowserCompatMediaItem(args);
                    break;
                case 10:
                    result = MediaMetadataCompat(args);
                    break;
                case 11:
                    result = MediaSessionCompatQueueItem(args);
                    break;
                case 12:
                    result = RatingCompat(args);
                    break;
                case 13:
                    result = MediaSessionCompatResultReceiverWrapper(args);
                    break;
                case 14:
                    result = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(args);
                    break;
                case 15:
                    result = MediaSessionCompatToken(args);
                    break;
                case 16:
                    result = PlaybackStateCompatCustomAction(args);
                    break;
                case 17:
                    result = ParcelableVolumeInfo(args);
                    break;
                case 18:
                    result = initViewTreeOwners(args);
                    break;
                // Keys outside 1 to 18 land here and run write(args), which ignores its arguments;
                // the no-argument MediaBrowserCompatSearchResultReceiver wrapper produces such a
                // key, 0.
                default:
                    result = write(args);
                    break;
            }
            return result;
        }

        /**
         * Reads counterA once and tests its parity twice. With counterA at 0, next is 91, so
         * counterB becomes 91 and the odd branch runs; then state 13 is stored in counterB and
         * null is returned. Any odd counterA makes next even, and the division by zero throws
         * ArithmeticException.
         */
        public static Boolean ActivityResultRegistry1(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 91;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                int trap = 32 / 0;
            } else {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            }
            state += 13;
            counterB = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * With an even counterA, next is odd; the method casts pid to
         * AutoValue_CrashlyticsReport_Session1.read, leaves counterA plus 99 modulo 128 in
         * counterB and returns null. An odd counterA makes next even, and after the same cast the
         * null dereference throws NullPointerException.
         */
        public static Boolean ComponentActivity3(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 103;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            state += 99;
            counterB = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * Stores counterB plus 91 modulo 128 in counterA. An even counterB gives an odd sum, and
         * throw null raises NullPointerException after the cast; an odd counterB, such as the
         * initial 1 giving 92, returns null.
         */
        public static Boolean ComponentActivity4(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 91;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Both sums start from the old counterB, so counterA ends as counterB plus 23 modulo 128.
         * An even counterB makes that sum odd, and the division throws ArithmeticException; with
         * counterB at 1, counterA ends at 24 and null is returned.
         */
        public static Boolean ComponentActivity5(setPid pid) {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 71;
            counterA = next % 128;
            int parity = next % 2;
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 23;
            counterA = after % 128;
            if (after % 2 != 0) {
                int trap = 80 / 0;
            }
            return null;
        }

        /**
         * Never branches. It checks the cast, sets counterA to counterB plus 35 and then to
         * counterB plus 77, both modulo 128, and returns null, so only the second write survives;
         * counterB 1 leaves 78.
         */
        public static Boolean IconCompatParcelizer(setPid pid) {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 35;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 77;
            counterA = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * Handler for dispatch case 4. It takes pid from args[0], so an empty array throws
         * ArrayIndexOutOfBoundsException. It leaves counterB plus 23 modulo 128 in counterA and
         * throws ArithmeticException when that sum is odd, which happens for every even counterB.
         */
        private static Object IconCompatParcelizer(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 53;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 23;
            counterA = after % 128;
            if (after % 2 != 0) {
                int trap = 70 / 0;
            }
            return null;
        }

        /**
         * Writes counterA plus 45 modulo 128 to counterB. An odd counterA makes the sum even, and
         * the method throws NullPointerException after casting; otherwise it returns null, so
         * counterA 0 leaves counterB at 45.
         */
        public static Boolean ImmLeaksCleaner(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 45;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Handler for dispatch case 1. args[0] must be a setPid, or the cast throws
         * ClassCastException. It never branches: counterB becomes counterA plus 71 and counterA
         * becomes that value plus 113, both modulo 128, so 0 gives 71 and then 56.
         */
        private static Object MediaBrowserCompatCustomActionResultReceiver(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterA + 71;
            int state = counterB = next % 128;
            int parity = next % 2;
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 113;
            counterA = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * Handler for case 6. counterA becomes counterB plus 15 modulo 128, and an even counterB,
         * whose sum is odd, makes it throw NullPointerException; the initial counterB of 1 gives
         * 16 and a null result.
         */
        private static Object MediaBrowserCompatItemReceiver(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterB + 15;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Stores counterA plus 27 modulo 128 in counterB. When counterA is odd the sum is even and
         * the dereference of null throws; otherwise null is returned after the cast check, so
         * counterA 0 gives counterB 27.
         */
        public static Boolean MediaBrowserCompatMediaItem(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 27;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Adds only 3 to counterB before storing it in counterA, so counterB 1 gives 4 and the
         * method returns null, while counterB 2 gives 5 and it throws NullPointerException.
         */
        public static Boolean MediaBrowserCompatSearchResultReceiver(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 3;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Uses the old counterA twice. counterB first gets counterA plus 43 and, if the test
         * passes, counterA plus 35, both modulo 128; an odd counterA throws NullPointerException
         * at the first test.
         */
        public static Boolean MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 43;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 35;
            counterB = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * Handler for case 14. Both sums start from the old counterA, so counterB ends as counterA
         * plus 67 modulo 128. An odd counterA makes that sum even and throws NullPointerException;
         * counterA 0 leaves counterB at 67 and returns null.
         */
        private static Object MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 81;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 67;
            counterB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * Makes two tests on chained values. next is counterA plus 55, and when it is odd the
         * method adds 67 to its remainder, which then is always even, so the second division never
         * runs once the first test passes. For counterA 0, counterB becomes 55 and counterA 122.
         */
        public static Boolean MediaDescriptionCompat(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 55;
            int state = next % 128;
            counterB = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 67;
            counterA = state % 128;
            if (state % 2 != 0) {
                int trap = 39 / 0;
            }
            return null;
        }

        /**
         * Handler for case 7. counterB gets counterA plus 9, and an odd counterA makes that even
         * and throws ArithmeticException after the AutoValue_CrashlyticsReport_Session1.read cast.
         * Otherwise counterA gets that value plus 63, so 0 gives counterB 9 and counterA 72.
         */
        private static Object MediaDescriptionCompat(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterA + 9;
            int state = next % 128;
            counterB = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                int trap = 10 / 0;
            } else {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            }
            state += 63;
            counterA = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * counterB receives counterA plus 31, and counterA receives that remainder plus 81, both
         * modulo 128. Only an odd counterA, which makes the first sum even, throws; counterA 0
         * gives 31 and 112.
         */
        public static Boolean MediaMetadataCompat(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 31;
            int state = next % 128;
            counterB = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                int trap = 23 / 0;
            } else {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            }
            state += 81;
            counterA = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * Handler for case 10. counterA gets counterB plus 119 modulo 128, so counterB 1 gives 120
         * and null, while an even counterB gives an odd sum and NullPointerException.
         */
        private static Object MediaMetadataCompat(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterB + 119;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Writes counterB twice from the old counterA, first plus 39 and then plus 1. The final
         * check throws NullPointerException when counterA plus 1 is even, which is every odd
         * counterA, so counterA 0 returns null with counterB 1.
         */
        public static Boolean MediaSessionCompatQueueItem(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 39;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 1;
            counterB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * Handler for case 11. counterA gets counterB plus 101, and an even counterB throws;
         * otherwise counterA becomes counterB plus 25, so 1 gives 102 and then 26.
         */
        private static Object MediaSessionCompatQueueItem(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 101;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 25;
            counterA = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * Stores counterA plus 93 modulo 128 in counterB and throws NullPointerException when
         * counterA is odd; counterA 0 leaves counterB at 93 and returns null.
         */
        public static Boolean MediaSessionCompatResultReceiverWrapper(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 93;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Handler for case 13. The two sums chain, so counterB ends as counterB plus 88 modulo 128
         * and keeps its parity, and the method throws when that result is even, that is, for every
         * even counterB. counterB 1 ends at 89 after counterA is set to 48.
         */
        private static Object MediaSessionCompatResultReceiverWrapper(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterB + 47;
            int state = counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 41;
            counterB = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * No branch: counterA becomes counterB plus 99 and counterB becomes that value plus 123,
         * both modulo 128, so 1 gives 100 and then 95.
         */
        public static Boolean MediaSessionCompatToken(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 99;
            int state = counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 123;
            counterB = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * Handler for case 15. counterB gets counterA plus 15, and an odd counterA makes it even
         * and throws ArithmeticException. Otherwise counterA becomes that value plus 103, so 0
         * gives 15 and then 118.
         */
        private static Object MediaSessionCompatToken(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterA + 15;
            int state = next % 128;
            counterB = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                int trap = 56 / 0;
            } else {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            }
            state += 103;
            counterA = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * Chains counterA through counterB and back. counterB gets counterA plus 31 and counterA
         * gets that value plus 31, a net change of 62 that keeps counterA's parity. An odd result
         * throws NullPointerException; counterA 0 ends at 62.
         */
        public static Boolean OnBackPressedDispatcherLifecycleOnBackPressedCancellable(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 31;
            int state = counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 31;
            counterA = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * Handler for case 17. counterB gets counterA plus 53 modulo 128. An odd counterA makes
         * that even, so the division throws ArithmeticException; otherwise null is returned.
         */
        private static Object ParcelableVolumeInfo(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterA + 53;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                int trap = 22 / 0;
            } else {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            }
            return null;
        }

        /**
         * Declared to return Integer but returns null. Both sums start from the old counterA,
         * leaving counterA plus 109 modulo 128 in counterB, and an odd counterA throws
         * ArithmeticException; counterA 0 leaves 109.
         */
        public static Integer PlaybackStateCompatCustomAction(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 1;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 109;
            counterB = after % 128;
            if (after % 2 == 0) {
                int trap = 50 / 0;
            }
            return null;
        }

        /**
         * Handler for case 16. counterA goes to counterB as counterA plus 21 and back as that
         * value plus 125, a net 146 that keeps its parity. An odd counterA throws, and counterA 0
         * ends at 18 with counterB at 21.
         */
        private static Object PlaybackStateCompatCustomAction(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterA + 21;
            int state = counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 125;
            counterA = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * Never branches. Both writes to counterB start from the old counterA, so only counterA
         * plus 53 modulo 128 remains, and 0 gives 53; the Integer result is null.
         */
        public static Integer RatingCompat(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 3;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 53;
            counterB = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * Handler for case 12. counterA becomes counterB plus 93 modulo 128; an even counterB
         * throws NullPointerException, and counterB 1 gives 94 and a null result.
         */
        private static Object RatingCompat(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterB + 93;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * counterA gets counterB plus 111, and counterB gets that value plus 57. The first test
         * throws when counterB is even. Once it passes the remainder is even, so adding 57 makes
         * it odd and the second test never fires; counterB 1 gives 112 and then 41.
         */
        public static Boolean RemoteActionCompatParcelizer(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 111;
            int state = next % 128;
            counterA = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 57;
            counterB = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * Handler for case 2. counterB gets counterA plus 13, and an odd counterA throws
         * NullPointerException after the AutoValue_CrashlyticsReport_Session1.read cast; counterA
         * 0 gives 13 and null.
         */
        private static Object RemoteActionCompatParcelizer(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int next = counterA + 13;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * counterA gets counterB plus 59, and counterB gets that value plus 77, a net 136 that
         * keeps counterB's parity. An even counterB throws ArithmeticException; 1 leaves counterA
         * at 60 and counterB at 9.
         */
        public static Boolean access001(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 59;
            int state = counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 77;
            counterB = after % 128;
            if (after % 2 == 0) {
                int trap = 57 / 0;
            }
            return null;
        }

        /**
         * No branch: after the AutoValue_CrashlyticsReport_Session1.read cast, counterB becomes
         * counterA plus 5 and counterA becomes that value plus 79, so 0 gives 5 and then 84.
         */
        public static Boolean addContentView(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 5;
            int state = counterB = next % 128;
            int parity = next % 2;
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 79;
            counterA = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * Both writes to counterA start from the old counterB, leaving counterB plus 87 modulo
         * 128. That sum is odd for an even counterB, which throws ArithmeticException, so 1 gives
         * 88 and null.
         */
        public static Boolean addMenuProvider(setPid pid) {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 17;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 87;
            counterA = after % 128;
            if (after % 2 != 0) {
                int trap = 29 / 0;
            }
            return null;
        }

        /**
         * No branch: counterA becomes counterB plus 105 and counterB becomes that value plus 19,
         * so 1 gives 106 and then 125.
         */
        public static Boolean addOnConfigurationChangedListener(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 105;
            int state = counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 19;
            counterB = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * No branch. Both writes to counterB start from the old counterA, so counterA plus 97
         * modulo 128 remains, and 0 gives 97.
         */
        public static Boolean addOnMultiWindowModeChangedListener(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 123;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 97;
            counterB = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * counterB gets counterA plus 17. An odd counterA throws ArithmeticException; otherwise
         * counterA becomes that value plus 11, so 0 gives 17 and then 28.
         */
        public static Boolean addOnPictureInPictureModeChangedListener(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 17;
            int state = next % 128;
            counterB = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                int trap = 70 / 0;
            } else {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            }
            state += 11;
            counterA = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * Both sums use the old counterA. counterB first gets counterA plus 31 and then counterA
         * plus 95, and an odd counterA throws NullPointerException before the second write; 0 ends
         * with counterB at 95.
         */
        public static Boolean addOnTrimMemoryListener(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 31;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 95;
            counterB = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * No branch. counterA ends as counterB plus 87 modulo 128 because both writes start from
         * the old counterB, so 1 gives 88.
         */
        public static Boolean ensureViewModelStore(setPid pid) {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 29;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 87;
            counterA = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * counterA becomes counterB plus 103 modulo 128; an even counterB throws
         * NullPointerException, while 1 gives 104 and null.
         */
        public static Boolean getActivityResultRegistry(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 103;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Declared to return BruneiIdBackRecognizerResult but returns null. After the
         * AutoValue_CrashlyticsReport_Session1.read cast, counterB ends as counterA plus 57, and
         * an odd counterA throws ArithmeticException; 0 leaves 57.
         */
        public static BruneiIdBackRecognizerResult getDefaultViewModelProviderFactory(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 85;
            counterB = next % 128;
            int parity = next % 2;
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 57;
            counterB = after % 128;
            if (after % 2 == 0) {
                int trap = 62 / 0;
            }
            return null;
        }

        /**
         * Writes counterB from the old counterA, first plus 85 and then plus 7. An odd counterA
         * throws NullPointerException before the second write, and 0 leaves counterB at 7.
         */
        public static Integer getLifecycle(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 85;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 7;
            counterB = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * counterA gets counterB plus 107, and counterB gets that value plus 113, a net 220 that
         * keeps counterB's parity. An even counterB throws NullPointerException; 1 gives counterA
         * 108 and counterB 93.
         */
        public static String getOnBackPressedDispatcher(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 107;
            int state = counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 113;
            counterB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * No branch. Both writes to counterA start from the old counterB, so counterB plus 103
         * modulo 128 remains after the AutoValue_CrashlyticsReport_Session1.read cast, and 1 gives
         * 104.
         */
        public static Boolean getSavedStateRegistry(setPid pid) {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 37;
            counterA = next % 128;
            int parity = next % 2;
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 103;
            counterA = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * counterA becomes counterB plus 3 modulo 128, and an even counterB throws
         * NullPointerException after the AutoValue_CrashlyticsReport_Session1.read cast; 1 gives 4
         * and null.
         */
        public static Boolean getViewModelStore(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 3;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * counterA becomes counterB plus 43 modulo 128. An even counterB throws
         * NullPointerException after the AutoValue_CrashlyticsReport_Session1.read cast, while 1
         * gives 44.
         */
        public static Boolean initDelegate(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 43;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Both tests come from the old counterA through sums of 45 and 109, which share a parity,
         * so they fail together. An odd counterA throws ArithmeticException at the first test;
         * counterA 0 writes 45 and then 109 to counterB and returns null.
         */
        public static Boolean initViewTreeOwners(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 45;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                int trap = 29 / 0;
            } else {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            }
            state += 109;
            counterB = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Handler for case 18. Both tests come from the old counterB through 95 and 49. An even
         * counterB throws ArithmeticException at the first test, and counterB 1 writes 96 and then
         * 50 to counterA.
         */
        private static Object initViewTreeOwners(Object[] args) {
            setPid pid = (setPid) args[0];
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 95;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                int trap = 14 / 0;
            } else {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            }
            state += 49;
            counterA = state % 128;
            if (state % 2 != 0) {
                int trap = 67 / 0;
            }
            return null;
        }

        /**
         * counterB becomes counterA plus 59 modulo 128. An odd counterA throws ArithmeticException
         * after the AutoValue_CrashlyticsReport_Session1.read cast, and 0 gives 59.
         */
        public static Boolean invalidateMenu(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 59;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                int trap = 95 / 0;
            } else {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            }
            return null;
        }

        /**
         * counterA becomes counterB plus 9 modulo 128. An even counterB throws
         * NullPointerException after the AutoValue_CrashlyticsReport_Session1.read cast, while 1
         * gives 10.
         */
        public static Boolean onActivityResult(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 9;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * No branch: counterB becomes counterA plus 13 and counterA becomes that value plus 19, so
         * 0 gives 13 and then 32.
         */
        public static Boolean onBackPressed(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 13;
            int state = counterB = next % 128;
            int parity = next % 2;
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 19;
            counterA = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * counterA gets counterB plus 123, and the method throws when counterB is even. Otherwise
         * counterB becomes that remainder plus 107, so 1 gives 124 and then 103.
         */
        public static Boolean onConfigurationChanged(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 123;
            int state = next % 128;
            counterA = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 107;
            counterB = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * No branch. Both writes to counterB start from the old counterA, so counterA plus 37
         * remains after the AutoValue_CrashlyticsReport_Session1.read cast, and 0 gives 37.
         */
        public static Boolean onCreate(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 93;
            counterB = next % 128;
            int parity = next % 2;
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 37;
            counterB = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * counterB becomes counterA plus 97 modulo 128. An odd counterA throws ArithmeticException
         * after the AutoValue_CrashlyticsReport_Session1.read cast, and 0 gives 97.
         */
        public static Boolean onCreatePanelMenu(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 97;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                int trap = 72 / 0;
            } else {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            }
            return null;
        }

        /**
         * Casts pid only to setSuffixTextAppearance.read and returns Boolean.FALSE. counterA gets
         * counterB plus 27, and an even counterB throws. Then counterB plus 15, read again
         * unchanged, replaces counterA; for an odd counterB that sum is even, so the second test
         * passes, and 1 gives 28 and then 16.
         */
        public static Boolean onMenuItemSelected(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 27;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                Boolean result = Boolean.FALSE;
                throw null;
            }
            Boolean result = Boolean.FALSE;
            int after = counterB + 15;
            counterA = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * No branch. counterB keeps counterA plus 107 modulo 128 computed from the old counterA,
         * so 0 gives 107.
         */
        public static Boolean onMultiWindowModeChanged(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 17;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 107;
            counterB = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * counterB becomes counterA plus 9. An odd counterA throws NullPointerException after the
         * AutoValue_CrashlyticsReport_Session1.read cast, and 0 gives 9 and null.
         */
        public static Boolean onNewIntent(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 9;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Declared to return String but returns null. counterA gets counterB plus 121, and an even
         * counterB throws ArithmeticException inside the branch. For an odd counterB the remainder
         * is even and adding 65 makes it odd, so the second test never fires; 1 gives 122 and then
         * counterB 59.
         */
        public static String onPanelClosed(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 121;
            int state = next % 128;
            counterA = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                int trap = 30 / 0;
            } else {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            }
            state += 65;
            counterB = state % 128;
            if (state % 2 == 0) {
                int trap = 79 / 0;
            }
            return null;
        }

        /**
         * counterA gets counterB plus 35, and counterB gets that value plus 117. An even counterB
         * throws NullPointerException at the first test. Because the surviving remainder is even,
         * the second test cannot fire; 1 gives 36 and then 25.
         */
        public static Boolean onPictureInPictureModeChanged(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 35;
            int state = next % 128;
            counterA = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            state += 117;
            counterB = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * counterB becomes counterA plus 69 modulo 128; an odd counterA throws
         * NullPointerException, and 0 gives 69 and null.
         */
        public static Boolean onPreparePanel(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 69;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * counterB becomes counterA plus 117 modulo 128. An odd counterA throws
         * NullPointerException after the AutoValue_CrashlyticsReport_Session1.read cast, and 0
         * gives 117.
         */
        public static Boolean onRequestPermissionsResult(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 117;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * Both writes to counterA start from the old counterB, leaving counterB plus 63. That sum
         * is odd for an even counterB, which throws NullPointerException, and 1 gives 64.
         */
        public static Boolean onRetainCustomNonConfigurationInstance(setPid pid) {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 69;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 63;
            counterA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return null;
        }

        /**
         * No branch. counterA keeps counterB plus 71 modulo 128, so 1 gives 72.
         */
        public static Boolean onRetainNonConfigurationInstance(setPid pid) {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 9;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 71;
            counterA = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * counterB becomes counterA plus 1. An odd counterA makes it even and throws
         * ArithmeticException after the AutoValue_CrashlyticsReport_Session1.read cast, while 0
         * gives 1.
         */
        public static Boolean onTrimMemory(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 1;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
                int trap = 37 / 0;
            } else {
                AutoValue_CrashlyticsReport_Session1.read session = (AutoValue_CrashlyticsReport_Session1.read) (setSuffixTextAppearance.write) asRead;
            }
            return null;
        }

        /**
         * Writes counterB from the old counterA, plus 57 and then plus 17. An odd counterA throws
         * NullPointerException before the second write, and 0 ends with 17.
         */
        public static Boolean peekAvailableContext(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 57;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 17;
            counterB = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * counterA becomes counterB plus 15 modulo 128; an even counterB throws
         * NullPointerException, and 1 gives 16.
         */
        public static Boolean performMenuItemShortcut(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 15;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            return null;
        }

        /**
         * counterB gets counterA plus 27, and counterA gets that value plus 107, a net 134 that
         * keeps counterA's parity. An odd counterA throws ArithmeticException; 0 gives 27 and then
         * 6.
         */
        public static Boolean read(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 27;
            int state = counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 107;
            counterA = after % 128;
            if (after % 2 != 0) {
                int trap = 23 / 0;
            }
            return null;
        }

        /**
         * Declared to return Integer but returns null. Both writes to counterA start from the old
         * counterB, plus 73 and then plus 113. An even counterB throws ArithmeticException first;
         * 1 gives 74 and then 114.
         */
        public static Integer removeMenuProvider(setPid pid) {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 73;
            counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity != 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                int trap = 24 / 0;
            } else {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            }
            state += 113;
            counterA = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * Declared to return String but returns null. No branch: counterA becomes counterB plus
         * 125 and counterB becomes that value plus 13, so 1 gives 126 and then 11.
         */
        public static String removeOnConfigurationChangedListener(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 125;
            int state = counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 13;
            counterB = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * counterB gets counterA plus 11, and counterA gets that value plus 9. An odd counterA
         * throws at the first test. Since the passing remainder is odd, the added 9 makes it even,
         * so the second test never fires; 0 gives 11 and then 20.
         */
        public static Boolean removeOnContextAvailableListener(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 11;
            int state = next % 128;
            counterB = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 9;
            counterA = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * The same chain with 55 and 69. An odd counterA throws NullPointerException at the first
         * test, and 0 gives counterB 55 and counterA 124, which passes the second test.
         */
        public static Boolean removeOnMultiWindowModeChangedListener(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 55;
            int state = next % 128;
            counterB = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                ((Object) null).hashCode();
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 69;
            counterA = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * counterB gets counterA plus 113, and counterA gets that value plus 65. An odd counterA
         * throws first; 0 gives 113 and then 50, which is even, so the second throw is skipped.
         */
        public static Boolean removeOnNewIntentListener(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 113;
            int state = next % 128;
            counterB = state;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 65;
            counterA = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return null;
        }

        /**
         * No branch: counterA becomes counterB plus 93 and counterB becomes that value plus 53, so
         * 1 gives 94 and then 19.
         */
        public static Boolean removeOnPictureInPictureModeChangedListener(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 93;
            int state = counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 53;
            counterB = after % 128;
            int afterParity = after % 2;
            return null;
        }

        /**
         * Returns Boolean.TRUE when counterA is even. counterB becomes counterA plus 95, and an
         * odd counterA makes that even and throws ArithmeticException. It casts pid only to
         * setSuffixTextAppearance.read.
         */
        public static Boolean reportFullyDrawn(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 95;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            Boolean result;
            if (parity == 0) {
                result = Boolean.TRUE;
                int trap = 80 / 0;
            } else {
                result = Boolean.TRUE;
            }
            return result;
        }

        /**
         * counterA gets counterB plus 39, and counterB gets that value plus 79, a net 118 that
         * keeps counterB's parity. An even counterB throws ArithmeticException; 1 gives 40 and
         * then 119.
         */
        public static Boolean setContentView(setPid pid) {
            int ignored = 2 % 2;
            int next = counterB + 39;
            int state = counterA = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 79;
            counterB = after % 128;
            if (after % 2 == 0) {
                int trap = 24 / 0;
            }
            return null;
        }

        /**
         * Writes counterB from the old counterA, plus 45 and then plus 31. An odd counterA throws
         * NullPointerException before the second write, and 0 leaves 31.
         */
        public static Boolean startActivityForResult(setPid pid) {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 45;
            counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.read asRead = (setSuffixTextAppearance.read) pid;
            if (parity == 0) {
                setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
                throw null;
            }
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) asRead;
            state += 31;
            counterB = state % 128;
            int afterParity = state % 2;
            return null;
        }

        /**
         * counterB gets counterA plus 117, and counterA gets that value plus 99, a net 216 that
         * keeps counterA's parity. An odd counterA throws ArithmeticException; 0 gives 117 and
         * then 88.
         */
        public static Boolean write(setPid pid) {
            int ignored = 2 % 2;
            int next = counterA + 117;
            int state = counterB = next % 128;
            int parity = next % 2;
            setSuffixTextAppearance.write asWrite = (setSuffixTextAppearance.write) (setSuffixTextAppearance.read) pid;
            int after = state + 99;
            counterA = after % 128;
            if (after % 2 != 0) {
                int trap = 10 / 0;
            }
            return null;
        }

        /**
         * Handler for case 3; it never touches args. counterB gets counterA plus 93, and an odd
         * counterA throws. Otherwise counterB is odd, so counterB plus 95 is even and the second
         * test passes, leaving that sum in counterA and returning Boolean.TRUE; 0 gives 93 and
         * then 60.
         */
        private static Object read(Object[] args) {
            int ignored = 2 % 2;
            int next = counterA + 93;
            counterB = next % 128;
            if (next % 2 == 0) {
                Boolean result = Boolean.TRUE;
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int after = counterB + 95;
            counterA = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Takes no setPid and returns Boolean.TRUE for an even counterA. For an odd counterA the
         * sum with 77 is even and the division throws ArithmeticException. counterB becomes that
         * sum modulo 128, so 0 gives 77.
         */
        public static Boolean MediaBrowserCompatCustomActionResultReceiver() {
            int ignored = 2 % 2;
            int next = counterA + 77;
            counterB = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            if (parity == 0) {
                int trap = 43 / 0;
            }
            return result;
        }

        /**
         * counterA gets counterB plus 43, and an even counterB throws. Otherwise counterA is even,
         * adding 35 makes the second value odd, and TRUE is returned; 1 gives 44 and then counterB
         * 79.
         */
        public static Boolean RemoteActionCompatParcelizer() {
            int ignored = 2 % 2;
            int next = counterB + 43;
            counterA = next % 128;
            if (next % 2 != 0) {
                Boolean result = Boolean.TRUE;
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int after = counterA + 35;
            counterB = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.FALSE for an even counterA. counterB becomes counterA plus 25 and
         * counterA becomes that value plus 125, a net 150 that keeps counterA's parity, so an odd
         * counterA throws NullPointerException; 0 gives 25 and then 22.
         */
        public static Boolean access001() {
            int ignored = 2 % 2;
            int next = counterA + 25;
            counterB = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.FALSE;
            int after = counterB + 125;
            counterA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * Handler for case 8; it ignores args. Both writes to counterB start from the unchanged
         * counterA, plus 83 and then plus 17. An odd counterA throws at the first test, and the
         * second test cannot fire for an even one; the result is Boolean.FALSE.
         */
        private static Object MediaBrowserCompatSearchResultReceiver(Object[] args) {
            int ignored = 2 % 2;
            int next = counterA + 83;
            counterB = next % 128;
            if (next % 2 == 0) {
                Boolean result = Boolean.FALSE;
                throw null;
            }
            Boolean result = Boolean.FALSE;
            int after = counterA + 17;
            counterB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Takes no setPid and returns the literal below. counterA becomes counterB plus 87 and
         * then counterB plus 33, and an even counterB throws NullPointerException before the
         * second write; 1 gives 88 and then 34.
         */
        public static String MediaMetadataCompat() {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 87;
            counterA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            state += 33;
            counterA = state % 128;
            int afterParity = state % 2;
            return "";
        }

        /**
         * No branch and no argument. counterB ends as counterA plus 3 modulo 128 because both
         * writes start from the old counterA, and the literal is returned.
         */
        public static String MediaSessionCompatResultReceiverWrapper() {
            int ignored = 2 % 2;
            int state = counterA;
            int next = state + 69;
            counterB = next % 128;
            int parity = next % 2;
            int after = state + 3;
            counterB = after % 128;
            int afterParity = after % 2;
            return "";
        }

        /**
         * Builds its result through decodeString, using a key derived from the calling thread's id
         * and an empty char array, for which both loops there end at once without a reflective
         * call; the result is interned. counterA first gets counterB plus 13, and the later sum
         * with 29 has counterB's parity, so an even counterB throws NullPointerException after
         * decoding.
         */
        public static String IconCompatParcelizer() {
            int ignored = 2 % 2;
            int next = counterB + 13;
            counterA = next % 128;
            int parity = next % 2;
            int key = 30707 - (android.os.Process.myTid() >> 22);
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(key, encoded, out);
            // decodeString either fills out[0] and returns or throws, so the cast and intern
            // always see the decoded text.
            String value = ((String) out[0]).intern();
            int after = counterA + 29;
            counterB = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return value;
        }

        /**
         * counterA becomes counterB plus 65 modulo 128; an even counterB throws
         * NullPointerException, and otherwise the literal is returned.
         */
        public static String PlaybackStateCompatCustomAction() {
            int ignored = 2 % 2;
            int next = counterB + 65;
            counterA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "";
        }

        /**
         * Decodes the two-char array through decodeString, keyed from the scroll default delay
         * shifted right by 16, and wraps the interned string in a one-element list from
         * CollectionsKt.listOf. No branch: counterA gets counterB plus 37 and counterB then gets
         * counterA plus 49, so 1 gives 38 and then 87.
         */
        public static List<String> MediaDescriptionCompat() {
            int ignored = 2 % 2;
            int next = counterB + 37;
            counterA = next % 128;
            int parity = next % 2;
            int key = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21391;
            char[] encoded = {'\u7d9c', '\u2e12'};
            Object[] out = new Object[1];
            decodeString(key, encoded, out);
            List list = CollectionsKt.listOf(((String) out[0]).intern());
            int after = counterA + 49;
            counterB = after % 128;
            int afterParity = after % 2;
            return list;
        }

        /**
         * counterB becomes counterA plus 53, and an odd counterA makes it even and throws
         * NullPointerException. Otherwise counterA becomes counterB plus 29 and Boolean.TRUE is
         * returned; 0 gives 53 and then 82.
         */
        public static Boolean MediaSessionCompatToken() {
            int ignored = 2 % 2;
            int next = counterA + 53;
            counterB = next % 128;
            if (next % 2 == 0) {
                Boolean result = Boolean.TRUE;
                ((Object) null).hashCode();
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int after = counterB + 29;
            counterA = after % 128;
            int afterParity = after % 2;
            return result;
        }

        /**
         * counterB gets counterA plus 23, and counterA gets counterB plus 57. An odd counterA
         * throws at the first test. For an even one counterB is odd, so the second sum is even and
         * the second test passes; 0 gives 23 and then 80.
         */
        public static Boolean RatingCompat() {
            int ignored = 2 % 2;
            int next = counterA + 23;
            counterB = next % 128;
            if (next % 2 == 0) {
                Boolean result = Boolean.TRUE;
                ((Object) null).hashCode();
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int after = counterB + 57;
            counterA = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Returns the constant as an autoboxed Double when counterB is odd. counterA becomes
         * counterB plus 63, and an even counterB throws NullPointerException, discarding the boxed
         * value made in that branch.
         */
        public static Double MediaBrowserCompatMediaItem() {
            int ignored = 2 % 2;
            int next = counterB + 63;
            counterA = next % 128;
            if (next % 2 != 0) {
                Double.valueOf(44.8050178399);
                ((Object) null).hashCode();
                throw null;
            }
            return 44.8050178399;
        }

        /**
         * counterA gets counterB plus 65, and an even counterB throws. Otherwise counterA is even,
         * so adding 109 gives an odd value stored in counterB; the division branch is skipped and
         * the boxed constant is returned. 1 gives 66 and then 47.
         */
        public static Double MediaSessionCompatQueueItem() {
            int ignored = 2 % 2;
            int next = counterB + 65;
            counterA = next % 128;
            if (next % 2 != 0) {
                Double.valueOf(20.412506846376);
                throw null;
            }
            Double value = 20.412506846376;
            int after = counterA + 109;
            counterB = after % 128;
            if (after % 2 == 0) {
                int trap = 16 / 0;
            }
            return value;
        }

        /**
         * Handler for case 9; it ignores args. counterA gets counterB plus 73, and counterB gets
         * that value plus 43, a net 116 that keeps counterB's parity. An even counterB throws
         * ArithmeticException and an odd one returns Boolean.TRUE; 1 gives 74 and then 117.
         */
        private static Object MediaBrowserCompatMediaItem(Object[] args) {
            int ignored = 2 % 2;
            int next = counterB + 73;
            counterA = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int after = counterA + 43;
            counterB = after % 128;
            if (after % 2 == 0) {
                int trap = 63 / 0;
            }
            return result;
        }

        /**
         * Default handler for dispatch keys outside 1 to 18. counterB becomes counterA plus 63,
         * and an odd counterA throws ArithmeticException; otherwise Boolean.TRUE is returned.
         */
        private static Object write(Object[] args) {
            int ignored = 2 % 2;
            int next = counterA + 63;
            counterB = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            if (parity == 0) {
                int trap = 80 / 0;
            }
            return result;
        }

        /**
         * No branch. Both writes to counterA start from the old counterB, so counterB plus 115
         * modulo 128 remains, and the same string literal is returned on every call; 1 gives 116.
         */
        public static String MediaBrowserCompatItemReceiver() {
            int ignored = 2 % 2;
            int state = counterB;
            int next = state + 87;
            counterA = next % 128;
            int parity = next % 2;
            int after = state + 115;
            counterA = after % 128;
            int afterParity = after % 2;
            return "UCBRS2024";
        }

        // Turns the encoded chars into a string through reflective helper calls and stores it in result[0].
        private static void decodeString(int key, char[] encoded, Object[] result) {
            // Everything runs inside one try, so any throwable, including checked ones from
            // reflection, leaves through sneakyThrow at the end.
            try {
                int ignored = 2 % 2;
                // The cursor holds the key and is passed as both object arguments of every
                // reflective call. Its MediaBrowserCompatCustomActionResultReceiver field is the
                // loop index for both passes.
                SafeParcelable cursor = new SafeParcelable();
                cursor.IconCompatParcelizer = key;
                int length = encoded.length;
                // The first pass fills this array with one masked long per encoded char; the
                // second pass narrows each long to a char.
                long[] mixed = new long[length];
                cursor.MediaBrowserCompatCustomActionResultReceiver = 0;
                Throwable failure;
                // First pass: for each encoded char, call the transform method, mask the result
                // and store it, then call the advance method. Nothing in this method increments
                // the index, so the loop moves on only through that reflective call; it ends when
                // the index reaches the array length or a call fails.
                while (true) {
                    // When the first pass is done, the index is reset and the second pass runs to
                    // completion or failure inside this block.
                    if (cursor.MediaBrowserCompatCustomActionResultReceiver >= encoded.length) {
                        char[] decoded = new char[length];
                        cursor.MediaBrowserCompatCustomActionResultReceiver = 0;
                        int step = decodeStep + 125;
                        decodeParity = step % 128;
                        if (step % 2 == 0) {
                            int unusedMod = 2 % 5;
                        }
                        // Second pass: copy each masked value into decoded, then move the index
                        // through the same cached advance method the first pass uses.
                        while (true) {
                            if (cursor.MediaBrowserCompatCustomActionResultReceiver >= encoded.length) {
                                // This is the only normal exit, so result[0] is set only after
                                // every char has been copied.
                                result[0] = new String(decoded);
                                return;
                            }
                            // The cast to char keeps only the low 16 bits of the masked long.
                            decoded[cursor.MediaBrowserCompatCustomActionResultReceiver] = (char) (int) mixed[cursor.MediaBrowserCompatCustomActionResultReceiver];
                            try {
                                Object[] callArgs = {cursor, cursor};
                                // Reflective methods are cached under fixed int keys through get
                                // and put on
                                // DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider, so the
                                // class is resolved and getMethod runs only when a key is missing.
                                // Both passes share key 955152191 for the advance method.
                                Object advance = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(955152191);
                                if (advance == null) {
                                    // These platform calls build the arguments passed to
                                    // DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer
                                    // for the class lookup, so changing any of these expressions
                                    // changes that lookup's input.
                                    char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 8661);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    float complexValue = TypedValue.complexToFloat(0);
                                    advance = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(classKey,
                                            7880 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1),
                                            17 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(955152191, advance);
                                }
                                ((Method) advance).invoke(null, callArgs);
                            } catch (Throwable e) {
                                // A failed reflective call ends the second pass and falls through
                                // to the rethrow logic below.
                                failure = e;
                                break;
                            }
                        }
                        // The outer loop is left here only after a failure, because a successful
                        // second pass returns above.
                        break;
                    }
                    // decodeParity is refreshed on each first-pass iteration from decodeStep plus
                    // 101, modulo 128.
                    int step = decodeStep + 101;
                    decodeParity = step % 128;
                    int parity = step % 2;
                    // The index is captured before the reflective calls, so the masked value lands
                    // in the slot of the char that produced it even if a call moves the cursor.
                    int index = cursor.MediaBrowserCompatCustomActionResultReceiver;
                    char encodedChar = encoded[cursor.MediaBrowserCompatCustomActionResultReceiver];
                    long mixedValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = cursor;
                        callArgs[1] = cursor;
                        // The char is widened to an int and boxed as an Integer, matching the
                        // int.class parameter the transform is looked up with.
                        callArgs[0] = (int) encodedChar;
                        Object transform = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(7830469);
                        if (transform == null) {
                            Class helperClass = (Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (50393
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    1148 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28);
                            byte zeroByte = (byte) 0;
                            byte zeroByteCopy = (byte) zeroByte;
                            // With three zero bytes, decodeBytes produces a one-byte name and
                            // returns before reading the empty decodeTable.
                            transform = helperClass.getMethod(decodeBytes(zeroByte, zeroByteCopy, (byte) zeroByteCopy), int.class, Object.class, Object.class);
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(7830469, transform);
                        }
                        // The unboxing expects a Long; a null or any other type throws inside the
                        // try and becomes the failure.
                        mixedValue = (Long) ((Method) transform).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The stored value depends on seed and the fixed constant, so the second pass
                    // recovers the intended chars only while both keep these values.
                    mixed[index] = mixedValue ^ (seed ^ 0xa8fa4cf411dcd69aL);
                    try {
                        Object[] callArgs = {cursor, cursor};
                        Object advance = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(955152191);
                        if (advance == null) {
                            // This copy of the advance lookup derives its class-lookup arguments
                            // from different platform calls than the copy in the second pass, but
                            // it caches under the same key.
                            char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 8661);
                            int classIndex = KeyEvent.keyCodeFromString("") + 7879;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            advance = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(classKey, classIndex,
                                    18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(955152191, advance);
                        }
                        ((Method) advance).invoke(null, callArgs);
                        // A successful call moves on to the next iteration; only a failure reaches
                        // the break below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present and the
                // throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Both rethrows above end up here, so the caller receives that throwable itself,
                // checked or not.
                throw sneakyThrow(thrown);
            }
        }

        public static Boolean setHasDecor(setPid pid) {
            // Key 1635309273 plus -1635309263 is 10, which selects MediaMetadataCompat(args); the
            // time argument never affects the case.
            return (Boolean) dispatch(new Object[]{pid}, 1635309273, -1635309263,
                    (int) System.currentTimeMillis());
        }

        public static Enum startIntentSenderForResult(setPid pid) {
            // Key 11 runs MediaSessionCompatQueueItem(args); its null result passes the Enum cast.
            return (Enum) dispatch(new Object[]{pid}, -691740104, 691740115,
                    (int) System.currentTimeMillis());
        }

        public static Boolean removeOnTrimMemoryListener(setPid pid) {
            // Key 1 runs MediaBrowserCompatCustomActionResultReceiver(args), which returns null.
            return (Boolean) dispatch(new Object[]{pid}, -1296952295, 1296952296,
                    (int) System.currentTimeMillis());
        }

        public static Boolean registerForActivityResult(setPid pid) {
            // Key 5 runs the inline case in dispatch, which returns null after its cast check.
            return (Boolean) dispatch(new Object[]{pid}, -553223185, 553223190,
                    (int) System.currentTimeMillis());
        }

        public static Boolean onSaveInstanceState(setPid pid) {
            // Key 18 runs initViewTreeOwners(args).
            return (Boolean) dispatch(new Object[]{pid}, -1467179388, 1467179406,
                    (int) System.currentTimeMillis());
        }

        public static Boolean MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
            // Key 8 runs MediaBrowserCompatSearchResultReceiver(args). Every no-argument wrapper
            // lands on a handler, at key 8, 0, 9 or 3, that never reads args, so the empty array
            // is never indexed.
            return (Boolean) dispatch(new Object[0], -375669454, 375669462,
                    (int) System.currentTimeMillis());
        }

        public static Boolean lambdanew1androidxactivityComponentActivity(setPid pid) {
            // Key 2 runs RemoteActionCompatParcelizer(args).
            return (Boolean) dispatch(new Object[]{pid}, 2031655171, -2031655169,
                    (int) System.currentTimeMillis());
        }

        public static String lambdanew0androidxactivityComponentActivity(setPid pid) {
            // Key 4 runs IconCompatParcelizer(args), whose null result passes the String cast.
            return (String) dispatch(new Object[]{pid}, -1158252620, 1158252624,
                    (int) System.currentTimeMillis());
        }

        public static Boolean getDefaultViewModelCreationExtras(setPid pid) {
            // Key 12 runs RatingCompat(args).
            return (Boolean) dispatch(new Object[]{pid}, 164625179, -164625167,
                    (int) System.currentTimeMillis());
        }

        public static Boolean MediaBrowserCompatSearchResultReceiver() {
            // The two numbers cancel to 0, which matches no case, so write(args) runs and its
            // Boolean.TRUE is returned when counterA is even.
            return (Boolean) dispatch(new Object[0], -1207862454, 1207862454,
                    (int) System.currentTimeMillis());
        }

        public static String getLastCustomNonConfigurationInstance(setPid pid) {
            // Key 15 runs MediaSessionCompatToken(args), so the String cast receives null.
            return (String) dispatch(new Object[]{pid}, 556612120, -556612105,
                    (int) System.currentTimeMillis());
        }

        public static Boolean addOnNewIntentListener(setPid pid) {
            // Key 6 runs MediaBrowserCompatItemReceiver(args).
            return (Boolean) dispatch(new Object[]{pid}, -2079746771, 2079746777,
                    (int) System.currentTimeMillis());
        }

        public static Boolean write() {
            // Key 9 runs MediaBrowserCompatMediaItem(args), which returns Boolean.TRUE when
            // counterB is odd.
            return (Boolean) dispatch(new Object[0], -313816462, 313816471,
                    (int) System.currentTimeMillis());
        }

        public static Boolean addOnContextAvailableListener(setPid pid) {
            // Key 7 runs MediaDescriptionCompat(args).
            return (Boolean) dispatch(new Object[]{pid}, -172261659, 172261666,
                    (int) System.currentTimeMillis());
        }

        public static Boolean PlaybackStateCompat(setPid pid) {
            // Key 14 runs the Object[] overload of
            // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.
            return (Boolean) dispatch(new Object[]{pid}, -2142787663, 2142787677,
                    (int) System.currentTimeMillis());
        }

        public static Boolean ParcelableVolumeInfo(setPid pid) {
            // Key 13 runs MediaSessionCompatResultReceiverWrapper(args).
            return (Boolean) dispatch(new Object[]{pid}, 304034502, -304034489,
                    (int) System.currentTimeMillis());
        }

        public static Boolean read() {
            // Key 3 runs read(args), which returns Boolean.TRUE when counterA is even.
            return (Boolean) dispatch(new Object[0], 1759718602, -1759718599,
                    (int) System.currentTimeMillis());
        }

        public static Boolean MediaBrowserCompatItemReceiver(setPid pid) {
            // Key 16 runs PlaybackStateCompatCustomAction(args).
            return (Boolean) dispatch(new Object[]{pid}, -293309222, 293309238,
                    (int) System.currentTimeMillis());
        }

        public static Boolean MediaBrowserCompatCustomActionResultReceiver(setPid pid) {
            // Key 17 runs ParcelableVolumeInfo(args).
            return (Boolean) dispatch(new Object[]{pid}, 2063272255, -2063272238,
                    (int) System.currentTimeMillis());
        }

        // Builds a string byte by byte, each byte adding the next table entry to a running value.
        private static String decodeBytes(short offset, int lengthKey, int startKey) {
            // Each parameter shifts a starting point: startKey sets the first byte, lengthKey sets
            // the output length as 1 minus three times its value, and offset sets the first table
            // index as 4 minus twice its value. For the zero arguments decodeString passes, the
            // length is 1.
            int value = 108 - startKey * 2;
            // A positive lengthKey makes the length negative, so the array allocation throws
            // NegativeArraySizeException.
            int length = 1 - lengthKey * 3;
            byte[] table = decodeTable;
            int tableIndex = 4 - offset * 2;
            byte[] out = new byte[length];
            int index;
            // Only a null table takes this branch, which moves the start index on by one and
            // replaces the first byte value with the old index plus the length. The empty array is
            // not null, so it takes the else branch.
            if (table == null) {
                int nextIndex = tableIndex;
                nextIndex++;
                index = 0;
                value = tableIndex + length;
                tableIndex = nextIndex;
            } else {
                index = 0;
            }
            // Each pass writes the current value and stops once the output is full; otherwise it
            // adds the next table byte, so every byte after the first is a running sum of table
            // deltas.
            while (true) {
                int nextIndex = index + 1;
                out[index] = (byte) value;
                if (nextIndex == length) {
                    // This two-argument String constructor makes each char from one byte as its
                    // low 8 bits, with the second argument, here 0, as its high 8 bits.
                    return new String(out, 0);
                }
                byte delta = table[tableIndex];
                tableIndex++;
                index = nextIndex;
                // The sum is kept as an int and narrowed only when stored, so output bytes wrap
                // modulo 256.
                value = delta + value;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased and never checked, and at the call site T is inferred as an
            // unchecked type, so any Throwable propagates without a throws clause. The method
            // never returns, so the throw at the call site is never reached and exists only to
            // satisfy the compiler.
            throw (T) thrown;
        }
    }
}
