package hr.telleza.android.crypto;

import javax.xml.namespace.QName;

import core.XmlReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * An element's qualified name bound to its declared type and value. {@link #parse} reads the
 * element the parser stands on into a new instance of the type (an {@link XmlReadable}, or the
 * element's text for String).
 */
@SuppressWarnings("WeakerAccess")
public final class XmlBinder<T> {
    private final QName name;
    private final Class<T> declaredType;
    private T value;

    public XmlBinder(QName name, Class<T> declaredType, T value) {
        this.name = name;
        this.declaredType = declaredType;
        this.value = value;
    }

    public QName getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public XmlBinder<T> parse(XmlPullParser pp) throws Exception {
        if (declaredType == String.class) {
            value = declaredType.cast(XmlReader.readText(pp.getName(), pp));
        } else {
            XmlReadable readable = (XmlReadable) declaredType.getDeclaredConstructor().newInstance();
            value = declaredType.cast(readable.parse(pp));
        }
        return this;
    }
}
