/*
 * Collects the PBKDF2-params children of the element the parser stands on, stopping at that
 * element's own end tag. Each child is read through an XmlBinder into a new Pbkdf2Params, and the
 * binder itself is what the list holds. That read stops on the child's end tag, so the loop's
 * next() then steps past it.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads a KeyDerivationMethod element (xmlenc11): its PBKDF2-params children, each bound as a
 * {@link Pbkdf2Params}.
 */
@SuppressWarnings("WeakerAccess")
public final class KeyDerivationMethod {
    static final String PKCS5_NAMESPACE = "http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#";

    private List<Object> value;

    public KeyDerivationMethod parseKeyDerivationMethod(XmlPullParser pp) {
        // Each call starts a fresh list, dropping the results of an earlier parse.
        value = new ArrayList<>();
        try {
            int event = pp.getEventType();
            String tag = pp.getName();

            while (!(event == XmlPullParser.END_TAG && tag.equals(pp.getName()))) {
                if (event == XmlPullParser.START_TAG && "PBKDF2-params".equals(pp.getName())) {
                    value.add(new XmlBinder<>(new QName(PKCS5_NAMESPACE, "PBKDF2-params"), Pbkdf2Params.class, null).parse(pp));
                }
                event = pp.next();
            }
        } catch (Throwable e) {
            // malformed input keeps whatever was parsed so far
        }
        return this;
    }

    public List<Object> getValue() {
        // Before any parse the list is created empty.
        if (value == null) {
            value = new ArrayList<>();
        }
        return value;
    }
}
