/*
 * Reads a server identifier and a key container from the children of the current element.
 * Serialization is unsupported.
 */
package hr.telleza.android.crypto;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Server ID and key container read from XML.
 */
public final class ServerKeyInfo implements XmlReadable {

  private String serverId;
  private KeyContainer keyContainer;

  public String getServerId() {
    return serverId;
  }

  public KeyContainer getKeyContainer() {
    return keyContainer;
  }

  @Override
  public final XmlSerializer serialize(XmlSerializer serializer) {
    Diagnostics.notSupported();
    return null;
  }

  @Override
  public final XmlReadable parse(XmlPullParser parser) {
    return parseXml(parser);
  }

  public ServerKeyInfo parseXml(XmlPullParser parser) {
    try {
      int e = parser.getEventType();
      String rootElement = parser.getName();

      // Stops on the end tag whose name matches the starting element. Any exception ends parsing
      // early, and the partly filled object is still returned.
      while (e != XmlPullParser.END_TAG || !rootElement.equals(parser.getName())) {
        if (e == XmlPullParser.START_TAG && !rootElement.equals(parser.getName())) {
          if ("ServerID".equals(parser.getName())) {
            serverId = XmlReader.readText("ServerID", parser);
          } else if ("KeyProtectionMethod".equals(parser.getName())) {
            XmlReader.readText("KeyProtectionMethod", parser);
          } else if ("KeyContainer".equals(parser.getName())) {
            // KeyContainer parses its own subtree, and the loop's next() then continues from
            // wherever that parser stopped.
            keyContainer = new KeyContainer().parseXml(parser);
          } else {
            // Any other child is handed to XmlReader.readElement before the loop advances.
            XmlReader.readElement(parser);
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
