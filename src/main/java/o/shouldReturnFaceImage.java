/*
 * Groups three single-method callbacks: a no-argument action, a consumer of
 * shouldReturnSignatureImage and a predicate on Marker.
 */
package o;

import net.cytenix.googlemapsclustering.maps.model.Marker;

public final class shouldReturnFaceImage
{
    public interface Action
    {
        void run();
    }
    
    public interface Callback
    {
        void accept(shouldReturnSignatureImage signature);
    }
    
    public interface Filter
    {
        boolean test(Marker marker);
    }
}
