/*
 * Base for responses that can only be read: parsing checks the Status attribute of the current
 * element and rejects anything other than success or continue. Serialization is not supported.
 */
package hr.telleza.android.crypto;

import o.getIban;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public abstract class BaseStatusResponse implements XmlReadable {
  @Override
  public final XmlSerializer serialize(XmlSerializer serializer) {
    Diagnostics.notSupported();
    return null;
  }

  private ResponseStatus status;

  @Override
  public XmlReadable parse(XmlPullParser parser) throws getIban {
    return parseXml(parser);
  }

  public BaseStatusResponse parseXml(XmlPullParser parser) throws getIban {
    // The field is assigned before the check, so after a rejected response it still holds that
    // rejected status.
    status = ResponseStatus.fromValue(parser.getAttributeValue(null, "Status"));
    if (!(ResponseStatus.SUCCESS.getValue().equals(status.getValue())
        || ResponseStatus.CONTINUE.getValue().equals(status.getValue()))) {
      throw new getIban(28, status.getValue());
    }

    parser.getAttributeValue(null, "Version");
    parser.getAttributeValue(null, "SessionID");

    return this;
  }
}
