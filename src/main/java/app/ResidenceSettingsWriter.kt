/*
 * Task that applies new settings to a connection. Under the writer lock and then the connection
 * lock, it builds the settings, works out how much the value at index 7 changed, stores the result
 * as the peer settings and schedules a callback that shares these results. Still under the writer
 * lock, it applies the frame size and table size to the writer and writes an empty frame. After it
 * releases both locks, it adds the change to each captured stream's window size.
 */
package app

import java.io.IOException
import kotlin.jvm.internal.Ref

class ResidenceSettingsWriter(
    private val label: String,
    name: String,
    private val paymentMethodIconManager: Connection.Reader,
    replace: Boolean,
    private val items: Settings
) : Task(name, true) {
    private var flag = true
    private var replaceSettings: Boolean = false

    override fun runOnce(): Long {
        // Copy the fields into local variables
        val paymentMethodIconManager = paymentMethodIconManager
        val resets = replaceSettings
        val neWants = items

        // The scheduled callback receives these Ref holders, and each is filled before scheduling.
        val delta = Ref.LongRef()
        val streamsToNotify = Ref.ObjectRef<Array<Stream>?>()
        val newSettings = Ref.ObjectRef<Settings>()
        val connection = paymentMethodIconManager.connection

        synchronized(connection.writer) {
            synchronized(connection) {
                val previousSettings = connection.peerSettings
                newSettings.element = if (resets) neWants else
                    Settings().apply {
                        merge(previousSettings)
                        merge(neWants)
                    }
                val merged = newSettings.element
                // Change of the value at index 7, which counts as 65535 while its flag bit is unset.
                delta.element = (if ((merged.flags and 0x80) != 0) merged.values[7] else 65535).toLong() -
                    (if ((previousSettings.flags and 0x80) != 0) previousSettings.values[7] else 65535)
                // Example: if the previous settings lack bit 0x80 they count as 65535, and a new
                // value of 100000 gives a delta of 34465. Streams are captured only when the delta
                // is nonzero and at least one stream exists.
                streamsToNotify.element = if (delta.element != 0L && !connection.streams.isEmpty()) {
                    connection.streams.values.toTypedArray()
                } else {
                    null
                }
                connection.peerSettings = newSettings.element
                val taskName = "${connection.connectionName} onSettings"
                Connection.settingsQueue(connection).schedule(
                    ResidenceSettingsCallback(taskName, taskName, paymentMethodIconManager, newSettings, resets, neWants, delta, streamsToNotify),
                    0L
                )
            }

            try {
                val writer = connection.writer
                val settings = newSettings.element
                synchronized(writer) {
                    // A closed writer raises IOException, which the catch turns into a connection
                    // failure.
                    if (writer.closed) {
                        throw IOException("closed")
                    }
                    // The frame size changes only when flag bit 0x20 marks the value at index 5 as
                    // set.
                    writer.maxFrameSize = if ((settings.flags and 0x20) != 0) settings.values[5] else writer.maxFrameSize
                    if ((settings.flags and 2) != 0) {
                        val requested = settings.values[1]
                        // A value of -1 at index 1 leaves the table untouched.
                        if (requested != -1) {
                            // Resize the writer's table to the value at index 1, capped at 16384.
                            val tableWriter = writer.tableWriter
                            val tableSize = if ((settings.flags and 2) != 0) settings.values[1] else -1
                            tableWriter.tableSizeSetting = tableSize
                            // Example: a request of 32768 becomes 16384, while 4096 is kept as is.
                            val effectiveSize = minOf(tableSize, 16384)
                            val currentMax = tableWriter.maxTableSize
                            if (currentMax != effectiveSize) {
                                if (effectiveSize < currentMax) {
                                    // On a shrink, the smallest size seen is kept alongside the
                                    // new maximum.
                                    tableWriter.smallestTableSize = minOf(tableWriter.smallestTableSize, effectiveSize)
                                }
                                tableWriter.emitSizeUpdate = true
                                tableWriter.maxTableSize = effectiveSize
                                val newMax = tableWriter.maxTableSize
                                val used = tableWriter.tableSize
                                // If the table holds more than the new maximum, it is cleared when
                                // the maximum is 0 and is otherwise trimmed by the excess.
                                if (newMax < used) {
                                    if (newMax == 0) {
                                        tableWriter.clear()
                                    } else {
                                        tableWriter.evict(used - newMax)
                                    }
                                }
                            }
                        }
                    }
                    // Write an empty frame header (type 4, flags 1) and flush it.
                    writer.frameHeader(0, 0, 4, 1)
                    writer.sink.flush()
                }
            } catch (e: IOException) {
                Connection.failConnection(connection, e)
            }
        }

        // Stream locks are taken only after the writer and connection locks have been released.
        streamsToNotify.element?.let { streams ->
            for (stream in streams) {
                synchronized(stream) {
                    stream.windowSize += delta.element

                    // Wake the threads waiting on the stream.
                    if (delta.element > 0) (stream as Object).notifyAll()
                }
            }
        }
        return -1L
    }
}
