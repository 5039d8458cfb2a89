package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The safe-parcel values go through a parcel and come back by their own CREATOR. */
@RunWith(RobolectricTestRunner.class)
public class PushProvisionSessionContextTest {

    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void sessionContextComesBackThroughItsCreator() {
        PushProvisionSessionContext sent = new PushProvisionSessionContext("session-7", "device-1", "wallet-3");
        Parcel parcel = written(sent);
        PushProvisionSessionContext read = PushProvisionSessionContext.CREATOR.createFromParcel(parcel);
        assertEquals(sent.toString(), read.toString());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void versionedTextHasNoFieldOneAndKeepsVersionAndFlag() {
        VersionedTextParcel sent = new VersionedTextParcel("hello", 4, true);
        Parcel parcel = written(sent);
        byte[] first = parcel.marshall();
        VersionedTextParcel read = VersionedTextParcel.CREATOR.createFromParcel(parcel);
        assertEquals(4, read.version);
        assertTrue(read.enabled);
        Parcel again = written(read);
        assertArrayEquals(first, again.marshall());
        parcel.recycle();
        again.recycle();
    }
}
