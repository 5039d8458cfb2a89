/*
 * Orders OutputConfig.Entry objects by the type of the OutputInfo each one reports.
 */
package o;

import android.media.MediaCodec;

import java.util.Comparator;

public final class PageTitleComparator implements Comparator
{
    public final Resolver resolver;
    
    // PreferredOutput entries sort first, MediaCodec entries last, all others between.
    @Override
    public final int compare(final Object o, final Object o2) {
        // Both arguments are cast to OutputConfig.Entry, so any other object throws
        // ClassCastException.
        final OutputConfig.Entry first = (OutputConfig.Entry)o;
        final OutputConfig.Entry second = (OutputConfig.Entry)o2;
        final OutputInfo firstInfo = first.info();
        int n;
        // The check uses exact class identity, so a subclass of MediaCodec or PreferredOutput gets
        // the middle rank 1.
        if (firstInfo.type == MediaCodec.class) {
            n = 2;
        }
        else if (firstInfo.type == PreferredOutput.class) {
            n = 0;
        }
        else {
            n = 1;
        }
        final OutputInfo secondInfo = second.info();
        int n2;
        if (secondInfo.type == MediaCodec.class) {
            n2 = 2;
        }
        else if (secondInfo.type == PreferredOutput.class) {
            n2 = 0;
        }
        else {
            n2 = 1;
        }
        // Ranks are 0, 1 or 2, so the difference lies between -2 and 2. For example, MediaCodec
        // against PreferredOutput gives 2 - 0 = 2, which places the first entry after the second.
        return n - n2;
    }
    
    public PageTitleComparator(final Resolver resolver) {
        this.resolver = resolver;
    }
}
