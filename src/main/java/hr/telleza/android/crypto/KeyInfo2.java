/*
 * Walks from the element the parser stands on to its matching end tag, adding an XmlBinder with
 * the text of each KeyName child to the content list; other children are passed over.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * An xmldsig KeyInfo element: its content, where each KeyName child is bound as a String.
 */
@SuppressWarnings("WeakerAccess")
public final class KeyInfo2 {
    static final String DSIG_NAMESPACE = "http://www.org.w3.org/2000/09/xmldsig#";

    private List<Object> content;

    /**
     * Created on first use, so parseKeyInfo and callers never see null.
     */
    public List<Object> getContent() {
        if (content == null) {
            content = new ArrayList<>();
        }
        return content;
    }

    public KeyInfo2 parseKeyInfo(XmlPullParser pp) {
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG && "KeyName".equals(pp.getName())) {
                    // The binder is given the value read here, not by its own parse.
                    getContent().add(new XmlBinder<>(new QName(DSIG_NAMESPACE, "KeyName"), String.class,
                            XmlReader.readText("KeyName", pp)));
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }
        return this;
    }
}
