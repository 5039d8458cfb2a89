package storage

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsStoreTest {

    @Test
    fun theTokenStoreFailsAtItsStartWhereItsHiddenHelperClassIsNeeded() {
        // Its class set-up already looks up helpers named by numbers into a table the sources do not hold.
        assertThrows(ExceptionInInitializerError::class.java) { PrefsStore(RuntimeEnvironment.getApplication()) }
    }
}
