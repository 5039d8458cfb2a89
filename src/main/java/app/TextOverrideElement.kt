package app

import android.os.Parcel
import android.os.Parcelable

class TextOverrideElement : TextElement {

  /**
   * Text shown instead of [defaultText] when set and not empty.
   */
  @JvmField
  var text: String? = null

  /**
   * Returns [text] if it is set and not empty, otherwise [defaultText].
   */
  fun displayText(): String? {
    return when {
      text?.isNotEmpty() == true -> text
      else -> defaultText
    }
  }

  // Parcelable

  constructor() : super()

  constructor(source: Parcel) : super(source) {
    // A flag int precedes the string. 0 means null and no string follows.
    text = if (source.readInt() != 0)
      source.readString()
    else
      null
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    // Writes the resolved text, not the raw field. With text "" and defaultText "Hi", the copy
    // read back has text "Hi".
    val text = displayText()
    if (text != null) {
      dest.writeInt(1)
      dest.writeString(text)
    } else {
      dest.writeInt(0)
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<TextOverrideElement> {

      override fun createFromParcel(source: Parcel) = TextOverrideElement(source)

      override fun newArray(size: Int): Array<TextOverrideElement?> = arrayOfNulls(size)
    }
  }
}
