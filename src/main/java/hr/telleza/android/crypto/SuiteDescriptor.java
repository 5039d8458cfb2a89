/*
 * Reads a suite description from XML: the suite name, a response format and any number of
 * application extensions, and it also parses the challenge format's attributes. Each nested format
 * class reads only the attributes on its own start tag. The outer parser dispatches child elements
 * by name and walks until the end tag that matches the element it started on. All three classes
 * refuse serialization and swallow any parse exception, returning whatever was filled in.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class SuiteDescriptor implements XmlReadable {

  private String suite;
  private ResponseFormat responseFormat;
  private List<ApplicationExtension> extensions;

  public String getSuite() {
    return suite;
  }

  public ResponseFormat getResponseFormat() {
    return responseFormat;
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

  public SuiteDescriptor parseXml(XmlPullParser parser) {
    try {
      int e = parser.getEventType();
      // Reset on each call, so extensions from an earlier parse are dropped.
      extensions = new ArrayList<>();
      String rootElement = parser.getName();

      while (e != XmlPullParser.END_TAG || !rootElement.equals(parser.getName())) {
        // Children named like the root are skipped, as are unknown ones, which the loop passes
        // over event by event.
        if (e == XmlPullParser.START_TAG && !rootElement.equals(parser.getName())) {
          if ("Suite".equals(parser.getName())) {
            suite = XmlReader.readText("Suite", parser);
          } else if ("ChallengeFormat".equals(parser.getName())) {
            new ChallengeFormat().parseXml(parser);
          } else if ("ResponseFormat".equals(parser.getName())) {
            responseFormat = new ResponseFormat().parseXml(parser);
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

  /**
   * Parses the Encoding, Min, Max and CheckDigits attributes of the challenge format element; Min
   * and Max are parsed as long only when they are not empty.
   */
  public static final class ChallengeFormat implements XmlReadable {

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) {
      Diagnostics.notSupported();
      return null;
    }

    @Override
    public final XmlReadable parse(XmlPullParser parser) {
      return parseXml(parser);
    }


    public ChallengeFormat parseXml(XmlPullParser parser) {
      try {
        int e = parser.getEventType();
        String rootElement = parser.getName();

        while (e != XmlPullParser.END_TAG || !rootElement.equals(parser.getName())) {
          // Unlike the outer parser, this acts on the root's own start tag, because the data is
          // held in attributes rather than in child elements.
          if (e == XmlPullParser.START_TAG && rootElement.equals(parser.getName())) {
            ValueEncoding.fromValue(parser.getAttributeValue(null, "Encoding"));

            String min = parser.getAttributeValue(null, "Min");
            if (!min.isEmpty()) {
              Long.parseLong(min);
            }

            String max = parser.getAttributeValue(null, "Max");
            if (!max.isEmpty()) {
              Long.parseLong(max);
            }

            parser.getAttributeValue(null, "CheckDigits");
          }
          e = parser.next();
        }

      } catch (Throwable t) {
        // do nothing
      }
      return this;
    }
  }

  /**
   * Response encoding and expected length, taken from the attributes of the element the parser is
   * on.
   */
  public static final class ResponseFormat implements XmlReadable {
    private ValueEncoding encoding;
    /**
     * Stays 0 when the Length attribute is empty.
     */
    private long length;

    public long getLength() {
      return length;
    }

    public ValueEncoding getEncoding() {
      return encoding;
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

    public ResponseFormat parseXml(XmlPullParser parser) {
      try {
        int e = parser.getEventType();
        String rootElement = parser.getName();

        while (e != XmlPullParser.END_TAG || !rootElement.equals(parser.getName())) {
          if (e == XmlPullParser.START_TAG && rootElement.equals(parser.getName())) {
            // Encoding is set before Length is read, so it keeps its value if a later step in this
            // block fails.
            encoding = ValueEncoding.fromValue(parser.getAttributeValue(null, "Encoding"));
            String length = parser.getAttributeValue(null, "Length");
            if (!length.isEmpty()) {
              // The local string shadows the field, hence this.length. A non-numeric value throws
              // NumberFormatException, which is caught, and length keeps its previous value.
              this.length = Long.parseLong(length);
            }

            parser.getAttributeValue(null, "CheckDigits");
          }
          e = parser.next();
        }

      } catch (Throwable t) {
        // do nothing
      }
      return this;
    }
  }

}
