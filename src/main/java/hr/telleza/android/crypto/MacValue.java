/*
 * Holds a MAC algorithm name and the raw MAC bytes. Serializing writes them onto an element the
 * caller has already opened, and parsing fills them from the current element's attribute and
 * Base64 text.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.io.IOException;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * MAC value and its algorithm, read from and written to XML.
 */
public final class MacValue implements XmlReadable {

  private String macAlgorithm;
  private byte[] macValue;

  public String getMacAlgorithm() {
    return macAlgorithm;
  }

  @Override
  public final XmlReadable parse(XmlPullParser parser) {
    return parseXml(parser);
  }

  public byte[] getMacValue() {
    return macValue;
  }

  public void setMacValue(byte[] macValue) {
    this.macValue = macValue;
  }

  public void setMacAlgorithm(String macAlgorithm) {
    this.macAlgorithm = macAlgorithm;
  }

  @Override
  public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {

    // Attributes must be written before any text on an open start tag, so the algorithm attribute
    // comes first. A null field is simply left out.
    if (null != macAlgorithm) {
      serializer.attribute("", "MacAlgorithm", macAlgorithm);
    }

    if (null != macValue) {
      // NO_WRAP keeps the Base64 output on one line, with no line breaks inserted.
      serializer.text(Base64.encodeToString(macValue, Base64.NO_WRAP));
    }
    return serializer;
  }

  public MacValue parseXml(XmlPullParser parser) {
    try {
      int e = parser.getEventType();
      String rootElement = parser.getName();

      while (e != XmlPullParser.END_TAG || !rootElement.equals(parser.getName())) {
        // Only the root element's own start tag is handled. readText then consumes its text, and
        // Base64.DEFAULT decoding also accepts input that contains line breaks.
        if (e == XmlPullParser.START_TAG && rootElement.equals(parser.getName())) {
          macAlgorithm = parser.getAttributeValue(null, "MacAlgorithm");
          macValue = Base64.decode(XmlReader.readText(rootElement,
              parser), Base64.DEFAULT);
        }
        e = parser.next();
      }

    } catch (Throwable t) {
      // do nothing
    }
    return this;
  }

}
