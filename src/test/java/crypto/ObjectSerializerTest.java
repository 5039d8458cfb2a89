package crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ObjectInputStream;

import org.junit.Test;

public class ObjectSerializerTest {

    @Test
    public void valuesReadBackInTheOrderTheyWereWritten() throws Exception {
        ObjectInputStream in = ObjectSerializer.toInputStream(new Object[]{
                true, 42, 7L, "pin", new SecureBytes(new byte[]{1, 2, 3})});
        assertTrue(in.readBoolean());
        assertEquals(42, in.readInt());
        assertEquals(7L, in.readLong());
        assertEquals("pin", in.readUTF());
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        assertArrayEquals(new byte[]{1, 2, 3}, bytes);
    }

    @Test
    public void missingValuesAreMarked() throws Exception {
        ObjectInputStream in = ObjectSerializer.toInputStream(new Object[]{
                null, "  ", new SecureBytes(null)});
        assertEquals("<null>", in.readUTF());
        assertEquals("<null>", in.readUTF());
        assertEquals(-1, in.readInt());
    }
}
