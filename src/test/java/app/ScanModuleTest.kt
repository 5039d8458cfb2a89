package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScanModuleTest {

    private val koin get() = GlobalContext.get()

    @Test
    fun theApplicationStartsTheScanModuleAndItsFactoriesWireTheirParts() {
        val app = RuntimeEnvironment.getApplication()

        // Positional parameters: enabled, publicSymbols, ansi.
        val session = koin.get<RecognitionSession> { parametersOf(true, false, true) }
        assertTrue(session.enabled)
        assertFalse(session.publicSymbols)
        assertTrue(session.ansi)
        assertNotSame(session.metadata, session.consumer.metadata)

        val client = koin.get<StorageClient> { parametersOf(true) }
        assertSame(app, client.context)
        assertSame(client, koin.get<StorageConsumer> { parametersOf(client) }.write)

        val image = ScanImage("slip.jpg")
        val task = koin.get<ScanImageTask> { parametersOf(null, "scans/slip.jpg", image) }
        assertEquals("scans/slip.jpg", task.imagePath)
        assertSame(image, task.image)
        assertSame(image, koin.get<ScanImageRequest> { parametersOf(image) }.image)
    }

    @Test
    fun everyLookupBuildsANewComponent() {
        RuntimeEnvironment.getApplication()
        assertNotSame(koin.get<StatelessComponent>(), koin.get<StatelessComponent>())
    }
}
