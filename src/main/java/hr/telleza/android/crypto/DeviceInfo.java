/*
 * Reads and writes a device description: manufacturer, serial number, model, issue number,
 * binding, start and expiry dates, and nested extension blocks. parseXml walks pull-parser events
 * from the current start tag to its matching end tag, sets one field for each recognised child,
 * and hands Extensions children to ApplicationExtension.parseXml. serialize writes each non-null
 * field as an element in the PSKC namespace in a fixed order, then one Extensions element for each
 * stored extension.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class DeviceInfo implements XmlReadable {
    private String manufacturer;
    /**
     * Set through XmlReader.readDate and written with XMLGregorianCalendar.toString, which
     * produces the XML Schema lexical form.
     */
    private XMLGregorianCalendar startDate;
    private List<ApplicationExtension> extensions;
    /**
     * Set by both DeviceBinding and UserId children, so whichever of the two appears later in the
     * document wins.
     */
    private String deviceBinding;
    private String model;
    private String issueNo;
    private String serialNo;
    private XMLGregorianCalendar expiryDate;

    public DeviceInfo() {
    }

    public final XMLGregorianCalendar getExpiryDate() {
        return this.expiryDate;
    }

    public final XMLGregorianCalendar getStartDate() {
        return this.startDate;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer paramXmlSerializer) throws IOException {
        if (this.manufacturer != null) {
            paramXmlSerializer.startTag(Namespaces.PSKC, "Manufacturer").text(this.manufacturer).endTag(Namespaces.PSKC, "Manufacturer");
        }
        if (this.serialNo != null) {
            paramXmlSerializer.startTag(Namespaces.PSKC, "SerialNo").text(this.serialNo).endTag(Namespaces.PSKC, "SerialNo");
        }
        if (this.model != null) {
            paramXmlSerializer.startTag(Namespaces.PSKC, "Model").text(this.model).endTag(Namespaces.PSKC, "Model");
        }
        if (this.issueNo != null) {
            paramXmlSerializer.startTag(Namespaces.PSKC, "IssueNo").text(this.issueNo).endTag(Namespaces.PSKC, "IssueNo");
        }
        if (this.deviceBinding != null) {
            paramXmlSerializer.startTag(Namespaces.PSKC, "DeviceBinding").text(this.deviceBinding).endTag(Namespaces.PSKC, "DeviceBinding");
        }
        if (this.startDate != null) {
            paramXmlSerializer.startTag(Namespaces.PSKC, "StartDate").text(this.startDate.toString()).endTag(Namespaces.PSKC, "StartDate");
        }
        if (this.expiryDate != null) {
            paramXmlSerializer.startTag(Namespaces.PSKC, "ExpiryDate").text(this.expiryDate.toString()).endTag(Namespaces.PSKC, "ExpiryDate");
        }
        // Creating the list here lets serialize run on an instance that was never parsed; with
        // zero extensions the loop writes nothing.
        if (this.extensions == null) {
            this.extensions = new ArrayList<>();
        }
        // Each extension gets its own Extensions wrapper, and the extension writes its content
        // between that start tag and its end tag.
        for (Object localObject : this.extensions) {
            paramXmlSerializer.startTag(Namespaces.PSKC, "Extensions");
            ((ApplicationExtension)localObject).serialize(paramXmlSerializer);
            paramXmlSerializer.endTag(Namespaces.PSKC, "Extensions");
        }
        return paramXmlSerializer;
    }

    public final String getSerialNo() {
        return this.serialNo;
    }

    /**
     * The parser must stand on the DeviceInfo start tag. Child elements with names not listed
     * below are passed over event by event, and their text is ignored.
     */
    public final DeviceInfo parseXml(XmlPullParser paramXmlPullParser) {
        try {
            int i = paramXmlPullParser.getEventType();
            // Replaces any list left by an earlier parse, so extensions do not pile up across
            // calls.
            this.extensions = new ArrayList<>();
            String str = paramXmlPullParser.getName();
            while ((i != XmlPullParser.END_TAG) || (!str.equals(paramXmlPullParser.getName()))) {
                if (i == XmlPullParser.START_TAG) {
                    if ("Manufacturer".equals(paramXmlPullParser.getName())) {
                        this.manufacturer = XmlReader.readText("Manufacturer", paramXmlPullParser);
                    } else if ("SerialNo".equals(paramXmlPullParser.getName())) {
                        this.serialNo = XmlReader.readText("SerialNo", paramXmlPullParser);
                    } else if ("Model".equals(paramXmlPullParser.getName())) {
                        this.model = XmlReader.readText("Model", paramXmlPullParser);
                    } else if ("IssueNo".equals(paramXmlPullParser.getName())) {
                        this.issueNo = XmlReader.readText("IssueNo", paramXmlPullParser);
                    } else if ("DeviceBinding".equals(paramXmlPullParser.getName())) {
                        this.deviceBinding = XmlReader.readText("DeviceBinding", paramXmlPullParser);
                    } else if ("StartDate".equals(paramXmlPullParser.getName())) {
                        this.startDate = XmlReader.readDate("StartDate", paramXmlPullParser);
                    } else if ("ExpiryDate".equals(paramXmlPullParser.getName())) {
                        this.expiryDate = XmlReader.readDate("ExpiryDate", paramXmlPullParser);
                    } else if ("UserId".equals(paramXmlPullParser.getName())) {
                        this.deviceBinding = XmlReader.readText("UserId", paramXmlPullParser);
                    } else if ("Extensions".equals(paramXmlPullParser.getName())) {
                        // The nested parse consumes events up to the extension's own end tag, so
                        // this loop resumes after it and never sees that element's children.
                        ApplicationExtension extension = new ApplicationExtension().parseXml(paramXmlPullParser);
                        this.extensions.add(extension);
                    }
                }
                // Advancing here also moves past the end tag where readText or a nested parse
                // stopped.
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
