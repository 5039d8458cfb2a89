package o

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Читает четыре байта, начинающиеся со смещения 60 в заданном файле, в виде одного целого числа big-endian.
 *
 * @param file файл базы данных, из которого требуется прочитать.
 * @return прочитанное значение.
 */
@Throws(IOException::class)
fun readHeaderInt(file: File): Int {
    // берём разделяемую блокировку на четыре байта заголовка по смещению 60 и читаем их как целое число
    FileInputStream(file).channel.use { channel ->
        val dst = ByteBuffer.allocate(4)
        channel.tryLock(60, 4, true)
        channel.position(60)
        // A short read, including -1 at end of file, means the file is under 64 bytes long.
        if (channel.read(dst) != 4) {
            throw IOException("Bad database header, unable to read 4 bytes at offset 60")
        }
        (dst as Buffer).rewind()
        // The read left the position at the end, so the buffer is rewound before decoding.
        // ByteBuffer reads big-endian by default.
        return dst.int
    }
}
