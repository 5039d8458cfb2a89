/*
 * Declares a two-way XML contract: parse reads from a pull parser and returns an XmlReadable, and
 * serialize writes to an XmlSerializer and returns one.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import o.ProcessingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public interface XmlReadable
{
	XmlSerializer serialize(XmlSerializer s) throws IOException;

	XmlReadable parse(final XmlPullParser parser) throws ProcessingException;
}
