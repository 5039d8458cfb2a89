/*
 * Parses a key element of a key package into an identifier, an algorithm, algorithm parameters,
 * key data, a policy and extensions; writing it back is not supported. Children with structure of
 * their own are handed to SuiteDescriptor, KeyMaterial, KeyInfoParser and ApplicationExtension,
 * and each of these consumes events up to its own end tag. Issuer, KeyProfileId, KeyReference,
 * FriendlyName and UserId are read only to move past them, and their text is dropped.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyContainer implements XmlReadable {
    private List<ApplicationExtension> extensions;
    private KeyInfoParser policy;
    private SuiteDescriptor algorithmParameters;
    private KeyMaterial data;
    private String keyId;
    private String algorithm;

    public KeyContainer() {
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer paramXmlSerializer) {
        // Returns null after reporting, so callers must not chain further serializer calls on the
        // result.
        Diagnostics.unsupported();
        return null;
    }

    public final String getKeyIdentifier() {
        return this.keyId;
    }

    public final String getAlgorithm() {
        return this.algorithm;
    }

    public final SuiteDescriptor getAlgorithmParameters() {
        return this.algorithmParameters;
    }

    /**
     * Created lazily and returned live, so callers that read it before or without parsing still
     * get a usable list.
     */
    public final List<ApplicationExtension> getExtensions() {
        if (this.extensions == null) {
            this.extensions = new ArrayList<>();
        }
        return this.extensions;
    }

    public final KeyInfoParser getPolicy() {
        return this.policy;
    }

    public final KeyMaterial getData() {
        return this.data;
    }

    /**
     * The parser must stand on the key element's START_TAG. The loop ends at the first END_TAG
     * with the same name, and any exception stops parsing with the fields set so far kept.
     */
    public final KeyContainer parseXml(XmlPullParser paramXmlPullParser) {
        try {
            int i = paramXmlPullParser.getEventType();
            // Resets extensions so that repeated parses do not accumulate entries.
            this.extensions = new ArrayList<>();
            String str = paramXmlPullParser.getName();
            while ((i != XmlPullParser.END_TAG) || (!str.equals(paramXmlPullParser.getName()))) {
                if (i == XmlPullParser.START_TAG) {
                    // Attributes are read from the key element's own start tag; getAttributeValue
                    // returns null for any attribute that is absent.
                    if (str.equals(paramXmlPullParser.getName())) {
                        this.keyId = paramXmlPullParser.getAttributeValue(null, "");
                        this.algorithm = paramXmlPullParser.getAttributeValue(null, "Algorithm");
                    } else if ("Issuer".equals(paramXmlPullParser.getName())) {
                        // The returned text is discarded; the call serves to consume the element
                        // so the loop continues after it.
                        XmlReader.readText("Issuer", paramXmlPullParser);
                    } else if ("AlgorithmParameters".equals(paramXmlPullParser.getName())) {
                        this.algorithmParameters = new SuiteDescriptor().parseXml(paramXmlPullParser);
                    } else if ("KeyProfileId".equals(paramXmlPullParser.getName())) {
                        XmlReader.readText("KeyProfileId", paramXmlPullParser);
                    } else if ("KeyReference".equals(paramXmlPullParser.getName())) {
                        XmlReader.readText("KeyReference", paramXmlPullParser);
                    } else if ("FriendlyName".equals(paramXmlPullParser.getName())) {
                        XmlReader.readText("FriendlyName", paramXmlPullParser);
                    } else if ("Data".equals(paramXmlPullParser.getName())) {
                        // Only the last Data child is kept if the element repeats.
                        this.data = new KeyMaterial().parseXml(paramXmlPullParser);
                    } else if ("UserId".equals(paramXmlPullParser.getName())) {
                        XmlReader.readText("UserId", paramXmlPullParser);
                    } else if ("Policy".equals(paramXmlPullParser.getName())) {
                        // The policy is read through parseKeyInfo, not parseXml like the other
                        // nested types.
                        this.policy = new KeyInfoParser().parseKeyInfo(paramXmlPullParser);
                    } else if ("Extensions".equals(paramXmlPullParser.getName())) {
                        ApplicationExtension extension = new ApplicationExtension().parseXml(paramXmlPullParser);
                        this.extensions.add(extension);
                    }
                }
                i = paramXmlPullParser.next();
            }
        } catch (Throwable localThrowable) {
            // a malformed document keeps whatever was read so far
        }
        return this;
    }

    @Override
    public final XmlReadable parse(XmlPullParser paramXmlReadable) {
        return parseXml(paramXmlReadable);
    }
}
