package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable base that is initialised from a string and writes its text to the parcel.
 */
public abstract class OcrModel implements Parcelable {
  protected static final String key =
          new ElementBuilder(new DateFormatHolder(new SeparatorChars(new CountryWhitelist(new OptionalParser(EmailParser.create()))))).build().toString();

  protected String text;
  protected String label;

  protected abstract void init(String text);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only text is parceled; label is not written.
    dest.writeString(text);
  }

  public OcrModel(String text) {
    // init runs before subclass field initialisers, so it must not rely on them.
    init(text);
  }
}
