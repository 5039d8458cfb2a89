/*
 * Supplies the password, salt and IV that AbstractAesCipher needs, by overriding getPassword,
 * getSalt and getIv. A static initializer builds three shared setDateFormats values once, when the
 * class loads: baseStore, keyStore and ivStore. Each value comes from a chain of nested
 * constructions that ends in addOnConfigurationChangedListener. Each instance merges the caller's
 * setDateFormats with baseStore into its own store and then calls initCiphers. getSalt and getIv
 * read chars from keyStore and ivStore and Base64-decode them into bytes.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParserResult;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.DateParserTemplate;
import o.EmailParser;
import o.EmailParser1;
import o.EmailParserResult;
import o.EmailParserResult1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult;
import o.IbanParserTemplate;
import o.ParserResult;
import o.ParserResultState;
import secret.allowMissingDecimalsNativeGet;
import secret.allowMissingDecimalsNativeSet;
import secret.allowNegativeAmountsNativeGet;
import secret.allowNegativeAmountsNativeSet;
import secret.allowSpaceSeparatorsNativeGet;
import secret.allowSpaceSeparatorsNativeSet;
import secret.alwaysReturnPrefixNativeGet;
import secret.alwaysReturnPrefixNativeSet;
import secret.amountNativeGet;
import secret.arabicIndicModeNativeGet;
import secret.arabicIndicModeNativeSet;
import secret.countryCodeWhitelistNativeGet;
import secret.dateFormatsNativeSet;
import secret.dateSeparatorCharsNativeGet;
import secret.emailNativeGet;
import secret.getAmount;
import secret.getCountryCodeWhitelist;
import secret.getElements;
import secret.getEmail;
import secret.getResultState;
import secret.getScanRegionRelativeWidth;
import secret.getShownScanRegionRelativeHeight;
import secret.getShownScanRegionRelativeWidth;
import secret.getTextResource;
import secret.isOptional;
import secret.nativeGetState;
import secret.setAllowMissingDecimals;
import secret.setAllowNegativeAmounts;
import secret.setAlwaysReturnPrefix;
import secret.setCountryCodeWhitelist;
import secret.setDateFormats;
import secret.setOptional;
import secret.setParser;
import secret.setScanRegionRelativeHeight;
import secret.setScanRegionRelativeWidth;
import secret.setShownScanRegionRelativeHeight;
import secret.setShownScanRegionRelativeWidth;
import secret.setTextResource;
import secret.setTitleResource;
import secret.shouldAllowNegativeAmounts;
import secret.shouldAllowSpaceSeparators;
import secret.shouldAlwaysReturnPrefix;

public final class CredentialStore extends AbstractAesCipher {

	/**
	 * Built-in part appended to every password.
	 */
	private static final setDateFormats baseStore;

	static {
		// The first chain starts from EmailParser.read(). Each local feeds exactly one later step,
		// in this order: spaceSeparators, optional, regionWidth, templateResult, negativeAmounts,
		// arabicIndicMode, arabicIndicModeSet, emailResult and then baseStore. Reordering these
		// statements breaks the chain, because each local must exist before it is used.
		allowSpaceSeparatorsNativeSet spaceSeparators = new allowSpaceSeparatorsNativeSet(new setAllowMissingDecimals(
				new allowNegativeAmountsNativeGet(new setAlwaysReturnPrefix(new getEmail(new ParserResultState(
						new getShownScanRegionRelativeWidth(new ParserResult(new setTextResource(new arabicIndicModeNativeGet(
								EmailParser.read()))))))))));
		isOptional optional = new isOptional(new setShownScanRegionRelativeWidth(new alwaysReturnPrefixNativeSet(
				new setTextResource(new setShownScanRegionRelativeHeight(new allowMissingDecimalsNativeGet(
						new AmountParserTemplate(new setCountryCodeWhitelist(new setShownScanRegionRelativeWidth(
								new setAlwaysReturnPrefix(spaceSeparators))))))))));
		getScanRegionRelativeWidth regionWidth = new getScanRegionRelativeWidth(new allowMissingDecimalsNativeSet(
				new setAlwaysReturnPrefix(new DateParserTemplate(new getElements(new DateFormat(new IbanParser(
						new setParser(new setScanRegionRelativeWidth(new getResultState(optional))))))))));
		AmountParserTemplateResult templateResult = new AmountParserTemplateResult(new getTextResource(new getAmount(
				new getEmail(new alwaysReturnPrefixNativeSet(new DateParserTemplate(new FieldByFieldElement1(
						new FieldByFieldElement(new IbanParserTemplate(new EmailParser1(regionWidth))))))))));
		allowNegativeAmountsNativeSet negativeAmounts = new allowNegativeAmountsNativeSet(new allowNegativeAmountsNativeSet(
				new setAllowNegativeAmounts(new IbanParser1(new allowMissingDecimalsNativeGet(new allowSpaceSeparatorsNativeSet(
						new setOptional(new alwaysReturnPrefixNativeGet(new AmountParserTemplate(
								new EmailParserResult1(templateResult))))))))));
		arabicIndicModeNativeGet arabicIndicMode = new arabicIndicModeNativeGet(new shouldAlwaysReturnPrefix(
				new getShownScanRegionRelativeWidth(new arabicIndicModeNativeSet(new setTitleResource(
						new setShownScanRegionRelativeHeight(new setShownScanRegionRelativeWidth(new setOptional(
								new shouldAllowNegativeAmounts(new allowNegativeAmountsNativeSet(negativeAmounts))))))))));
		arabicIndicModeNativeSet arabicIndicModeSet = new arabicIndicModeNativeSet(new allowMissingDecimalsNativeSet(
				new EmailParserTemplateResult(new allowMissingDecimalsNativeGet(new setAllowNegativeAmounts(
						new shouldAllowSpaceSeparators(new setAllowNegativeAmounts(new setTextResource(new setTextResource(
								new EmailParserTemplateResult(arabicIndicMode))))))))));
		EmailParserResult emailResult = new EmailParserResult(new AmountParserResult(new shouldAllowNegativeAmounts(
				new ParserResultState(new dateSeparatorCharsNativeGet(new EmailParser1(new IbanParser(new getElements(
						new countryCodeWhitelistNativeGet(new dateFormatsNativeSet(arabicIndicModeSet))))))))));
		// baseStore is assigned first. Instances read it only in the constructor, and by then the
		// whole static block has run.
		baseStore =
				new amountNativeGet(new amountNativeGet(new setParser(new EmailParser1(new AmountParserTemplate(
						new setParser(new dateFormatsNativeSet(new ParserResult(emailResult))))))))
						.addOnConfigurationChangedListener();

		// The second chain also starts from EmailParser.read() but shares no locals with the
		// first. It runs titleResource, then ibanParser, then keyStore, the value that getSalt
		// reads.
		setTitleResource titleResource = new setTitleResource(new setOptional(new IbanParserResult(
				new setCountryCodeWhitelist(new getShownScanRegionRelativeHeight(new setParser(
						new getScanRegionRelativeWidth(new allowMissingDecimalsNativeSet(new AmountParserTemplate(
								new getAmount(EmailParser.read()))))))))));
		IbanParser1 ibanParser = new IbanParser1(new FieldByFieldBundle1(new DateFormat(new FieldByFieldElement(
				new IbanParserTemplate(new allowNegativeAmountsNativeSet(new getShownScanRegionRelativeWidth(
						new emailNativeGet(new allowSpaceSeparatorsNativeGet(new getCountryCodeWhitelist(titleResource))))))))));
		// Each static final field must be assigned exactly once in this block, or the class will
		// not compile. Like the other two, this one goes through two amountNativeGet wrappers
		// before addOnConfigurationChangedListener.
		keyStore =
				new amountNativeGet(new amountNativeGet(new setShownScanRegionRelativeWidth(new nativeGetState(ibanParser))))
						.addOnConfigurationChangedListener();

		// The third chain runs missingDecimals, then spaceSeparatorsSet, then ivStore, the value
		// that getIv reads.
		allowMissingDecimalsNativeSet missingDecimals = new allowMissingDecimalsNativeSet(new allowSpaceSeparatorsNativeGet(
				new allowNegativeAmountsNativeSet(new setOptional(new IbanParser(new getEmail(new EmailParserTemplate(
						new dateFormatsNativeSet(new AmountParserTemplate(new setParser(EmailParser.read()))))))))));
		allowSpaceSeparatorsNativeSet spaceSeparatorsSet = new allowSpaceSeparatorsNativeSet(new DateParserTemplate(
				new FieldByFieldBundle1(new shouldAllowNegativeAmounts(new getAmount(new FieldByFieldBundle1(
						new ParserResultState(new FieldByFieldElement(new allowMissingDecimalsNativeSet(
								new setScanRegionRelativeHeight(missingDecimals))))))))));
		ivStore =
				new amountNativeGet(new amountNativeGet(new AmountParserTemplate(new IbanParser(spaceSeparatorsSet))))
						.addOnConfigurationChangedListener();
	}

	@Override
	public byte[] getSalt() {
		// salt starts as null so the finally block can run even when the read throws before
		// assignment. In that case IconCompatParcelizer receives null.
		char[] salt = null;
		try {
			salt = keyStore.RemoteActionCompatParcelizer();
			// Base64.DEFAULT decoding skips line breaks and throws IllegalArgumentException on
			// malformed input. The finally block still runs when that happens.
			return Base64.decode(new String(salt), Base64.DEFAULT);
		} finally {
			// The finally block hands the char array to IconCompatParcelizer whether decoding
			// returned or threw. Only the decoded byte array leaves the method.
			setDateFormats.IconCompatParcelizer(salt);
		}
	}

	@Override
	public char[] getPassword() {
		// Unlike getSalt and getIv, this returns the char array from store as is and releases
		// nothing. Whatever happens to the array afterwards is left to the caller.
		return store.RemoteActionCompatParcelizer();
	}

	@Override
	public byte[] getIv() {
		// Starts as null for the same reason as salt in getSalt.
		char[] iv = null;
		try {
			iv = ivStore.RemoteActionCompatParcelizer();
			return Base64.decode(new String(iv), Base64.DEFAULT);
		} finally {
			setDateFormats.IconCompatParcelizer(iv);
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if (store != null) {
			store.write.RemoteActionCompatParcelizer();
			store = null;
		}
	}

	public CredentialStore(setDateFormats store) {
		// Passes true for encode. Both constructors end up on the same path.
		this(store, true);
	}

	public CredentialStore(setDateFormats store, boolean encode) {
		// Every instance calls the superclass with the fixed flags false and true, whatever the
		// arguments.
		super(false, true);
		// store starts as a new, empty setDateFormats. Each merge step below replaces the field
		// with the result it returns.
		this.store = new setDateFormats();
		// The caller's part is merged first and baseStore second. Swapping these two lines changes
		// the value that getPassword returns.
		this.store = this.store.RemoteActionCompatParcelizer(store, true);
		this.store = this.store.RemoteActionCompatParcelizer(baseStore, true);

		// Called last, once store holds its final merged value.
		initCiphers();
	}

	/**
	 * Owned by each instance. It is set only in the constructor, read by getPassword and set to
	 * null by finalize.
	 */
	private setDateFormats store;
	/**
	 * Shared by all instances. getSalt reads it as Base64 text.
	 */
	private static final setDateFormats keyStore;
	/**
	 * Shared by all instances. getIv reads it as Base64 text.
	 */
	private static final setDateFormats ivStore;
}
