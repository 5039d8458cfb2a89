/*
 * Fills an encrypted key value and a MAC byte array from the children of the current element,
 * leaving the parser on that element's end tag. Serialization is unsupported.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Protected value read from the <code>PlainValue</code>, <code>EncryptedValue</code> and <code>ValueMAC</code>
 * elements.
 */
public final class ProtectedValue implements XmlReadable {

  private KeyValue encryptedValue;

  private byte[] valueMac;

  public byte[] getValueMac() {
    return valueMac;
  }

  @Override
  public final XmlReadable parse(XmlPullParser parser) {
    return parseXml(parser);
  }

  @Override
  public final XmlSerializer serialize(XmlSerializer serializer) {
    Diagnostics.notSupported();
    return null;
  }

  public KeyValue getEncryptedValue() {
    return encryptedValue;
  }

  public ProtectedValue parseXml(XmlPullParser parser) {
    try {
      int e = parser.getEventType();
      String rootElement = parser.getName();

      while (e != XmlPullParser.END_TAG || !rootElement.equals(parser.getName())) {
        // Only child start tags are dispatched. Children that are not recognised fall through, and
        // the loop walks over them event by event.
        if (e == XmlPullParser.START_TAG && !rootElement.equals(parser.getName())) {

          if ("PlainValue".equals(parser.getName())) {
            Base64.decode(XmlReader.readText("PlainValue",
                parser), Base64.DEFAULT);
          } else if ("EncryptedValue".equals(parser.getName())) {
            encryptedValue = new KeyValue().parseXml(parser);
          } else if ("ValueMAC".equals(parser.getName())) {
            // The ValueMAC text is Base64-decoded. Malformed Base64 throws, the catch absorbs it,
            // and the fields already read stay in place.
            valueMac = Base64.decode(XmlReader.readText("ValueMAC",
                parser), Base64.DEFAULT);
          }
        }

        e = parser.next();
      }

    } catch (Throwable t) {
      // do nothing
    }
    return this;
  }
}
