/*
 * Reads an element's children from a pull parser and turns each Extensions child into an
 * ApplicationExtension. Writing is unsupported.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ExtensionList implements XmlReadable {

  private List<ApplicationExtension> extensions;

  @Override
  public final XmlSerializer serialize(XmlSerializer serializer) {
    Diagnostics.notSupported();
    return null;
  }

  @Override
  public final XmlReadable parse(XmlPullParser parser) {
    return parseXml(parser);
  }

  public ExtensionList parseXml(XmlPullParser parser) {
    try {
      int e = parser.getEventType();
      // A fresh list is created on every call, so parsing twice does not keep entries from an
      // earlier document.
      extensions = new ArrayList<>();
      String rootElement = parser.getName();


      // The parser must start on the root's start tag. The loop runs until the end tag with the
      // same name and leaves the parser there.
      while (e != XmlPullParser.END_TAG || !rootElement.equals(parser.getName())) {
        if (e == XmlPullParser.START_TAG && !rootElement.equals(parser.getName())) {

          if ("Id".equals(parser.getName())) {
            XmlReader.readText("Id", parser);
          } else if ("Extensions".equals(parser.getName())) {
            extensions.add(new ApplicationExtension().parseXml(parser));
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
