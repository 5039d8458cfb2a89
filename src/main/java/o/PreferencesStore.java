/*
 * Key-value store backed by one private SharedPreferences file whose name is computed once in the
 * static initializer, before any instance exists. Byte arrays are stored as Base64 strings, so
 * getBytes reads back what putBytes wrote. Each write calls commit, which blocks until the change
 * has been persisted.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public final class PreferencesStore implements KeyValueStore {
    private static String prefsName;
    private final SharedPreferences preferences;

    public final void putBytes(String str, byte[] bArr) {
        // Encoded with flag 0, the same flag getBytes uses to decode.
        this.preferences.edit().putString(str, Base64.encodeToString(bArr, 0)).commit();
    }

    public final byte[] getBytes(String str) {
        String string = this.preferences.getString(str, null);
        // A missing key yields null rather than an empty array; a stored string that is not valid
        // Base64 makes decode throw IllegalArgumentException.
        if (string != null) {
            return Base64.decode(string, 0);
        }
        return null;
    }

    public final String getString(String str) {
        // Returns the raw stored string, so a key written by putBytes comes back in its Base64
        // form.
        return this.preferences.getString(str, null);
    }

    public final boolean contains(String str) {
        return this.preferences.contains(str);
    }

    public final void putString(String str, String str2) {
        this.preferences.edit().putString(str, str2).commit();
    }

    public final boolean remove(String str) {
        try {
            // Returns true whenever no exception is thrown, whatever boolean commit itself
            // reports; any exception becomes false.
            this.preferences.edit().remove(str).commit();
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public PreferencesStore(Context context) {
        // Mode 0 is MODE_PRIVATE. prefsName is already set here because the static initializer
        // runs before any constructor.
        this.preferences = context.getSharedPreferences(prefsName, 0);
    }

    // The preferences file name is assembled from a chain of wrappers at class load
    static {
        // The chain starts from the object returned by EmailParser.read, and each later
        // constructor takes the object built just before it.
        EmailParser parser = EmailParser.read();
        IbanParserTemplate ibanTemplate = new IbanParserTemplate(parser);
        SpaceSeparatorSetting separatorSetting = new SpaceSeparatorSetting(ibanTemplate);
        DateParserTemplate dateTemplate = new DateParserTemplate(separatorSetting);
        CountryCodeWhitelist whitelist = new CountryCodeWhitelist(dateTemplate);
        FieldByFieldElement element = new FieldByFieldElement(whitelist);
        OptionalElement optional = new OptionalElement(element);
        PrefixSetting prefixSetting = new PrefixSetting(optional);
        DateParserTemplateResult dateResult = new DateParserTemplateResult(prefixSetting);
        CountryCodeWhitelist whitelist1 = new CountryCodeWhitelist(dateResult);
        DateParserTemplateResult dateResult1 = new DateParserTemplateResult(whitelist1);
        IbanParser ibanParser = new IbanParser(dateResult1);
        CountryCodeWhitelist whitelist2 = new CountryCodeWhitelist(ibanParser);
        FieldByFieldElement element1 = new FieldByFieldElement(whitelist2);
        EmailParserWrapper wrapper = new EmailParserWrapper(element1);
        DateParserTemplateResult dateResult2 = new DateParserTemplateResult(wrapper);
        AmountParserTemplate amountTemplate = new AmountParserTemplate(dateResult2);
        ScanRegionWidth regionWidth = new ScanRegionWidth(amountTemplate);
        SpaceSeparatorRule separatorRule = new SpaceSeparatorRule(regionWidth);
        EmailParserWrapper wrapper1 = new EmailParserWrapper(separatorRule);
        ScanRegionWidth regionWidth1 = new ScanRegionWidth(wrapper1);
        EmailParserResult emailResult = new EmailParserResult(regionWidth1);
        // Only the last object's string form is kept as the file name; each intermediate object
        // exists only to be wrapped by the next.
        prefsName = new DateParserTemplate(emailResult).addOnConfigurationChangedListener().toString();
    }
}
