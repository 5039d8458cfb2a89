/*
 * Byte source that is also a ReadableByteChannel and a BelgiumIdFrontRecognizer. It offers
 * fixed-width reads of byte, short, int and long, UTF-8 text by byte count or by line, byte
 * arrays, skipping, readiness checks with or without a count, getPassportNumber lookup, an
 * InputStream view, duplication and a read limit. All reads but readByte declare Throwable.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface AustriaPassportRecognizerTemplate extends BelgiumIdFrontRecognizer, ReadableByteChannel {
    AustriaPassportRecognizerTemplateResult getStatus();

    byte readByte();

    AustriaPassportRecognizerTemplateResult getResult();

    getPassportNumber getPassport(long position) throws Throwable;

    boolean isReady(long count) throws Throwable;

    boolean isReady() throws Throwable;

    int check(isMrzVerified rangeClosed);

    short readShort() throws Throwable;

    int readInt() throws Throwable;

    long readLong() throws Throwable;

    String readUtf8(long byteCount) throws Throwable;

    String readUtf8Line() throws Throwable;

    byte[] readByteArray(long byteCount) throws Throwable;

    void skip(long byteCount) throws IOException;

    long lookup(getPassportNumber bytes);

    InputStream openStream();

    AustriaPassportRecognizerTemplate duplicate();

    void setLimit(long limit) throws Throwable;

}
