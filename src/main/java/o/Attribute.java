/*
 * Holds one attribute: a ByteArrayValue name and value plus an af encryption type, which toString
 * joins into one line, printing an empty string for a null value.
 */
package o;

import hr.telleza.android.crypto.af;

public final class Attribute {

    public ByteArrayValue name;

    public ByteArrayValue value;
    public af encryptionType;

    @Override
    public final String toString()
    {
        String ret = "";
        ret += "    Name = " + name.toString() + ", ";
        ret += "    Value = " + (value == null ? "" : value.toString()) + "; ";
        ret += "    EncryptionType as value = " + encryptionType.toString() + "; ";
        return ret;
    }

    public Attribute(ByteArrayValue name, ByteArrayValue value, af encryption)
    {
        this.name = name;
        this.value = value;
        this.encryptionType = encryption;
    }
}
