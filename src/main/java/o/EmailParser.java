/*
 * Base type for a family of wrapping parsers. Most instance methods build a new subclass instance
 * around this parser, and RemoteActionCompatParcelizer yields a setDateFormats that the subclasses
 * override. addOnConfigurationChangedListener calls that method and turns a getIban exception into
 * null. The private constructor fills the static SecureRandom once: decode turns two sets of
 * numeric arguments into a class name and a method name, which are then invoked reflectively.
 * decode depends on the keys and byte table that invalidateMenu sets in the static initializer.
 * Its reflective helpers are cached in DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider
 * under int ids.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class EmailParser {
  /**
   * Key that decode mixes into the start position and the table index; set by invalidateMenu.
   */
  private static int IconCompatParcelizer;
  
  /**
   * Key passed with the seed to the reflective call that yields decode's first character.
   */
  private static int MediaBrowserCompatCustomActionResultReceiver;
  
  /**
   * Short table that decode reads from when the byte table is null.
   */
  private static short[] MediaBrowserCompatMediaItem;
  
  /**
   * Key that decode combines with the encoded length, and that is added to a length read from a
   * table.
   */
  private static int RemoteActionCompatParcelizer;
  
  /**
   * Byte table that decode prefers whenever it is non-null; assigned by invalidateMenu.
   */
  private static byte[] read;
  
  /**
   * Shared generator, set by the first construction that completes; it stays null if the lookup
   * throws NoSuchAlgorithmException.
   */
  private static SecureRandom write;
  
  static {
    // Keys and table must be in place before any constructor calls decode.
    invalidateMenu();
    new Random();
  }
  
  // Rebuilds an encoded string from the key tables and stores it in out[0].
  private static void decode(int seed, int offset, short delta, int encodedLength, byte mask, Object[] out) {
    // state is decode's cursor: RemoteActionCompatParcelizer is the table position,
    // MediaBrowserCompatCustomActionResultReceiver the current character, read the previous one,
    // IconCompatParcelizer the count emitted.
    asInterface state = new asInterface();
    StringBuilder builder = new StringBuilder();
    int lengthKey = RemoteActionCompatParcelizer;
    int count;
    try {
      Object[] args = new Object[2];
      args[1] = lengthKey;
      args[0] = encodedLength;
      // Each helper Method is looked up once and cached under its int id, so later calls skip
      // getMethod.
      Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1571232792);
      if (method == null) {
        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", '0', 0) + 4060, TextUtils.lastIndexOf("", '0', 0) + 51)).getMethod("", int.class, int.class);
        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1571232792, method);
      }
      // A count of -1 means the real length must be read from a table.
      count = (Integer) ((Method) method).invoke(null, args);
    } catch (Throwable failure) {
      throw rethrowCause(failure);
    }
    int lengthFromTable;
    // lengthFromTable is 1 only when count was -1, and it is later added to the start position.
    if (count == -1) {
      lengthFromTable = 1;
    } else {
      lengthFromTable = 0;
    }
    if (lengthFromTable != 0) {
      // Each byte is passed through a reflective helper. The null check below then picks the byte
      // table or the short table as the source of the length.
      byte[] table = EmailParser.read;
      if (table != null) {
        int length = table.length;
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
          byte value = table[index];
          byte decodedValue;
          try {
            Object[] args = { (int) value };
            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(171134928);
            if (method == null) {
              method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.lastIndexOf("", '0') + 4883, 32 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", int.class);
              DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(171134928, method);
            }
            decodedValue = (Byte) ((Method) method).invoke(null, args);
          } catch (Throwable failure) {
            throw rethrowCause(failure);
          }
          decoded[index] = decodedValue;
        }
        table = decoded;
      }
      if (table != null) {
        byte[] source = EmailParser.read;
        int offsetKey = IconCompatParcelizer;
        int position;
        try {
          Object[] args = new Object[2];
          args[1] = offsetKey;
          args[0] = offset;
          Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1571232792);
          if (method == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), Color.alpha(0) + 4059, 50 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("", int.class, int.class);
            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1571232792, method);
          }
          // position comes from offset and the offset key. The byte stored there, unmasked and
          // shifted by the length key, becomes count.
          position = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable failure) {
          throw rethrowCause(failure);
        }
        count = (byte) ((byte) (int) (source[position] ^ 0xe9e5fac6e1a6e95L) + (int) (RemoteActionCompatParcelizer ^ 0xe9e5fac6e1a6e95L));
      } else {
        // Without a byte table, the length is taken from the short table at offset plus the
        // unmasked offset key.
        count = (short) ((short) (int) (MediaBrowserCompatMediaItem[offset + (int) (IconCompatParcelizer ^ 0xe9e5fac6e1a6e95L)] ^ 0xe9e5fac6e1a6e95L) + (int) (RemoteActionCompatParcelizer ^ 0xe9e5fac6e1a6e95L));
      }
    }
    // A count of zero or less skips all character output.
    if (count > 0) {
      // Start index for the backward walk. For example, offset 10, count 5 and lengthFromTable 1
      // give 10+5-2+1 = 14, plus the unmasked offset key.
      state.RemoteActionCompatParcelizer = offset + count - 2 + (int) (IconCompatParcelizer ^ 0xe9e5fac6e1a6e95L) + lengthFromTable;
      int startKey = MediaBrowserCompatCustomActionResultReceiver;
      Object started;
      try {
        Object[] args = new Object[4];
        args[3] = builder;
        args[2] = startKey;
        args[1] = seed;
        args[0] = state;
        // The helper gets state, seed, start key and builder. Its result is used as a
        // StringBuilder, and the character then in state is appended as the first one.
        Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1040195762);
        if (method == null) {
          method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53995), AndroidCharacter.getMirror('0') + 9325, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 29)).getMethod("", Object.class, int.class, int.class, Object.class);
          DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1040195762, method);
        }
        started = ((Method) method).invoke(null, args);
      } catch (Throwable failure) {
        throw rethrowCause(failure);
      }
      ((StringBuilder) started).append(state.MediaBrowserCompatCustomActionResultReceiver);
      // Each later character is built from the previous one, so read must hold the last character
      // emitted.
      state.read = state.MediaBrowserCompatCustomActionResultReceiver;
      byte[] table = EmailParser.read;
      if (table != null) {
        int length = table.length;
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
          decoded[index] = (byte) (int) (table[index] ^ 0xe9e5fac6e1a6e95L);
        }
        table = decoded;
      }
      // After the first character, values come from the byte table if it exists, otherwise from
      // the short table.
      int useTable = table != null ? 1 : 0;
      state.IconCompatParcelizer = 1;
      // Emits count-1 more characters, stepping the table position down by one each time.
      while (state.IconCompatParcelizer < count) {
        if (useTable != 0) {
          byte value = (byte) (int) (EmailParser.read[state.RemoteActionCompatParcelizer--] ^ 0xe9e5fac6e1a6e95L);
          // New character = previous + ((value + delta) XOR mask), cut to a char. For example,
          // previous 97 with value+delta 3 and mask 1 gives 97+2 = 99.
          state.MediaBrowserCompatCustomActionResultReceiver = (char) (state.read + ((byte) (value + delta) ^ mask));
        } else {
          short value = (short) (int) (MediaBrowserCompatMediaItem[state.RemoteActionCompatParcelizer--] ^ 0xe9e5fac6e1a6e95L);
          state.MediaBrowserCompatCustomActionResultReceiver = (char) (state.read + ((short) (value + delta) ^ mask));
        }
        builder.append(state.MediaBrowserCompatCustomActionResultReceiver);
        state.read = state.MediaBrowserCompatCustomActionResultReceiver;
        state.IconCompatParcelizer++;
      }
    }
    // out[0] always gets a string, which is empty when count was not positive.
    out[0] = builder.toString();
  }
  
  /**
   * Sets the three keys and the byte table that decode reads; the static initializer calls it
   * before any use.
   */
  static void invalidateMenu() {
    IconCompatParcelizer = 208827018;
    RemoteActionCompatParcelizer = 1847226088;
    MediaBrowserCompatCustomActionResultReceiver = -1183651780;
    read = new byte[] {};
  }
  
  /**
   * Each factory method like this one wraps the current parser in a new instance of a different
   * subclass, passing this as the inner parser.
   */
  public final EmailParser MediaBrowserCompatCustomActionResultReceiver() {
    return new ParserResultState(this);
  }
  
  public final EmailParser MediaBrowserCompatItemReceiver() {
    return new AmountParserTemplate(this);
  }
  
  public final EmailParser MediaBrowserCompatMediaItem() {
    return new allowSpaceSeparatorsNativeSet(this);
  }
  
  public final EmailParser MediaBrowserCompatSearchResultReceiver() {
    return new AmountParser1(this);
  }
  
  public final EmailParser MediaDescriptionCompat() {
    return new allowNegativeAmountsNativeSet(this);
  }
  
  public final EmailParser MediaMetadataCompat() {
    return new allowSpaceSeparatorsNativeGet(this);
  }
  
  public final EmailParser MediaSessionCompatQueueItem() {
    return new getShownScanRegionRelativeWidth(this);
  }
  
  public final EmailParser MediaSessionCompatResultReceiverWrapper() {
    return new getShownScanRegionRelativeHeight(this);
  }
  
  public final EmailParser MediaSessionCompatToken() {
    return new FieldByFieldElement(this);
  }
  
  /**
   * Default result, built around a fresh getScanRegionRelativeHeight; the subclasses here override
   * it to delegate to their wrapped parser.
   */
  public setDateFormats RemoteActionCompatParcelizer() {
    return new setDateFormats(new getScanRegionRelativeHeight());
  }
  
  public final EmailParser RatingCompat() {
    return new getScanRegionRelativeWidth(this);
  }
  
  public final EmailParser ParcelableVolumeInfo() {
    return new setOptional(this);
  }
  
  public final EmailParser PlaybackStateCompat() {
    return new setShownScanRegionRelativeHeight(this);
  }
  
  public final EmailParser PlaybackStateCompatCustomAction() {
    return new setScanRegionRelativeWidth(this);
  }
  
  public final EmailParser MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
    return new getTextResource(this);
  }
  
  public final EmailParser IconCompatParcelizer() {
    return new setCountryCodeWhitelist(this);
  }
  
  /**
   * A null return means the overridable method failed with getIban; any other exception passes
   * through.
   */
  public final setDateFormats addOnConfigurationChangedListener() {
    try {
      // overrides may throw this exception without declaring it
      if (false) {
        throw (getIban) null;
      }
      return RemoteActionCompatParcelizer();
    } catch (getIban getIban) {
      return null;
    } 
  }
  
  public final EmailParser access001() {
    return new setTitleResource(this);
  }
  
  public final EmailParser addContentView() {
    return new setShownScanRegionRelativeWidth(this);
  }
  
  public final EmailParser addMenuProvider() {
    return new IbanParserTemplate(this);
  }
  
  public final EmailParser addOnContextAvailableListener() {
    return new alwaysReturnPrefixNativeSet(this);
  }
  
  public final EmailParser addOnMultiWindowModeChangedListener() {
    return new dateFormatsNativeGet(this);
  }
  
  public final EmailParser addOnNewIntentListener() {
    return new allowMissingDecimalsNativeGet(this);
  }
  
  public final EmailParser addOnPictureInPictureModeChangedListener() {
    return new setAllowNegativeAmounts(this);
  }
  
  public final EmailParser addOnTrimMemoryListener() {
    return new EmailParser1(this);
  }
  
  public final EmailParser ensureViewModelStore() {
    return new EmailParserResult(this);
  }
  
  public final EmailParser getActivityResultRegistry() {
    return new DateFormat(this);
  }
  
  public final EmailParser getDefaultViewModelCreationExtras() {
    return new DateParserTemplate(this);
  }
  
  public final EmailParser getDefaultViewModelProviderFactory() {
    return new countryCodeWhitelistNativeGet(this);
  }
  
  public final EmailParser getLastCustomNonConfigurationInstance() {
    return new EmailParserTemplate(this);
  }
  
  public final EmailParser getLifecycle() {
    return new getEmail(this);
  }
  
  public final EmailParser getOnBackPressedDispatcher() {
    return new DateParserTemplateResult(this);
  }
  
  public final EmailParser getSavedStateRegistry() {
    return new countryCodeWhitelistNativeSet(this);
  }
  
  public final EmailParser getViewModelStore() {
    return new getCountryCodeWhitelist(this);
  }
  
  public final EmailParser initViewTreeOwners() {
    return new setScanRegionRelativeHeight(this);
  }
  
  public final EmailParser write() {
    return new allowNegativeAmountsNativeGet(this);
  }
  
  /**
   * Static entry point; it goes through the private constructor, so it may set up the shared
   * generator.
   */
  public static EmailParser read() {
    return new EmailParser();
  }
  
  /**
   * Constructor for subclasses; the marker byte is ignored and the generator setup still runs.
   */
  EmailParser(byte marker) {
    this();
  }
  
  // Lazily creates the shared generator through a reflective factory call.
  private EmailParser() {
    // Only a construction that finds write still null does the reflective work.
    if (write == null) {
      SecureRandom random;
      try {
        Object[] factoryArgs = { "" };
        // decode arguments are built from platform calls and constants; the decoded names feed
        // Class.forName and then getMethod.
        int classSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 681015745;
        int classOffset = -1650990112 - TextUtils.indexOf("", '0', 0, 0);
        short classDelta = (short) View.combineMeasuredStates(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int classLength = -126 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte classMask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] className = new Object[1];
        decode(classSeed, classOffset, classDelta, classLength, classMask, className);
        Class<?> factoryClass = Class.forName((String) className[0]);
        int methodSeed = View.resolveSize(0, 0) + 681015742;
        int methodOffset = -1650990086 - MotionEvent.axisFromString("");
        short methodDelta = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int methodLength = View.resolveSize(0, 0) - 126;
        byte methodMask = (byte) (AndroidCharacter.getMirror('0') - 48);
        Object[] methodName = new Object[1];
        decode(methodSeed, methodOffset, methodDelta, methodLength, methodMask, methodName);
        // The named static method is called with one String argument, and its result is cast to
        // SecureRandom.
        random = (SecureRandom) factoryClass.getMethod((String) methodName[0], String.class).invoke(null, factoryArgs);
      } catch (Throwable failure) {
        // Reflection wraps a target's exception in InvocationTargetException, so the cause is
        // unwrapped before the NoSuchAlgorithmException check.
        Throwable cause = failure.getCause();
        Throwable thrown = cause != null ? cause : failure;
        if (thrown instanceof NoSuchAlgorithmException) {
          // no such algorithm: the generator stays unset
          return;
        }
        // Any other failure propagates unchanged, and write is left null because the assignment
        // comes after.
        throw sneakyThrow(thrown);
      }
      write = random;
    } 
  }
  
  // Throws the cause of a reflective failure, or the failure itself when it has none.
  private static RuntimeException rethrowCause(Throwable failure) {
    // Never returns normally; the RuntimeException return type lets callers write throw
    // rethrowCause(...) and satisfy definite-assignment checks.
    Throwable cause = failure.getCause();
    throw sneakyThrow(cause != null ? cause : failure);
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
