/*
 * Records the outcome of one indexed operation and reports it to a `constructCreatorProperty`.
 * `create` checks the gates first and captures start times, and `write` later re-checks the same
 * gates. `write` then turns the result into status and detail codes and sends one
 * `addCreatorProperty` record with config-derived limits. Both paths share `resolveCandidate`,
 * which decides whether a per-type candidate applies to this index.
 */
package o;

import android.os.SystemClock;
import com.google.android.gms.common.api.Status;

final class DeserializerTimer implements SimpleBeanPropertyFilter1 {
    private final constructCreatorProperty property;
    private final int index;
    private final _findRemappedType type;
    /**
     * Despite the name, this holds the wall-clock time taken in `create`, or 0 when timing is off.
     * `write` treats a value above 0 as timed.
     */
    private final long timeoutMillis;
    private final long startRealtime;

    /**
     * Returns null unless the candidate exists and is enabled. If it has an allow list, the index
     * must match it; if it has none, a matching deny list rejects the index. Without either list,
     * any index passes.
     */
    private static resolve resolveCandidate(BeanDeserializer beanDeserializer, getValueType valueType, int index) {
        resolve candidate = valueType.addOnPictureInPictureModeChangedListener();
        if (candidate == null || !candidate.RemoteActionCompatParcelizer()) {
            return null;
        }
        int[] allowed = candidate.write();
        if (allowed == null) {
            int[] denied = candidate.read();
            if (denied != null && set.MediaBrowserCompatCustomActionResultReceiver(denied, index)) {
                return null;
            }
        } else if (!set.MediaBrowserCompatCustomActionResultReceiver(allowed, index)) {
            return null;
        }
        // The comparison is strict, so equal values give null. For example, a deserializer value
        // of 3 with a candidate value of 3 rejects the candidate.
        if (beanDeserializer.MediaBrowserCompatCustomActionResultReceiver() < candidate.MediaBrowserCompatCustomActionResultReceiver()) {
            return candidate;
        }
        return null;
    }

    /**
     * Returns null, so nothing is timed or reported, when the property is disabled, the global
     * config is present but off, or the deserializer's item is not a `getValueType`. It also
     * returns null when the candidate gate fails. A null deserializer skips the type checks and
     * still creates a timer.
     */
    static DeserializerTimer create(constructCreatorProperty property, int index, _findRemappedType type) {
        if (!property.IconCompatParcelizer()) {
            return null;
        }
        buildAbstract config = addOrReplaceProperty.read().MediaBrowserCompatCustomActionResultReceiver();
        boolean timed = true;
        if (config != null) {
            if (!config.RemoteActionCompatParcelizer()) {
                return null;
            }
            timed = config.MediaBrowserCompatCustomActionResultReceiver();
            BeanDeserializer deserializer = property.write(type);
            if (deserializer != null) {
                if (!(deserializer.MediaBrowserCompatMediaItem() instanceof getValueType)) {
                    return null;
                }
                getValueType valueType = (getValueType) deserializer.MediaBrowserCompatMediaItem();
                if (valueType.addOnNewIntentListener() && !valueType.MediaBrowserCompatSearchResultReceiver()) {
                    resolve candidate = resolveCandidate(deserializer, valueType, index);
                    if (candidate == null) {
                        return null;
                    }
                    deserializer.MediaMetadataCompat();
                    timed = candidate.IconCompatParcelizer();
                }
            }
        }
        // When timing is off, both starts are 0. Because of that, `write` sees `timeoutMillis` as
        // not above 0 and reports elapsed time as -1.
        long currentTimeMillis = timed ? System.currentTimeMillis() : 0L;
        long elapsedRealtime = timed ? SystemClock.elapsedRealtime() : 0L;
        return new DeserializerTimer(property, index, type, currentTimeMillis, elapsedRealtime, null, null);
    }

    /**
     * Re-runs the gates from `create`, because the config or deserializer may differ at report
     * time. Unlike `create`, it reports nothing when the deserializer is null or of another type.
     */
    @Override // o.SimpleBeanPropertyFilter1
    public final void write(UnknownSerializer unknownSerializer) {
        int baseValue;
        int detailCode;
        int limitMillis;
        int percentValue;
        long endMillis;
        long startMillis;
        int statusCode;
        int elapsedMillis;
        if (this.property.IconCompatParcelizer()) {
            buildAbstract config = addOrReplaceProperty.read().MediaBrowserCompatCustomActionResultReceiver();
            if (config == null || config.RemoteActionCompatParcelizer()) {
                BeanDeserializer deserializer = this.property.write(this.type);
                if (deserializer != null && (deserializer.MediaBrowserCompatMediaItem() instanceof getValueType)) {
                    getValueType valueType = (getValueType) deserializer.MediaBrowserCompatMediaItem();
                    // A matching candidate overrides both the timing flag and the percent value. A
                    // failed candidate gate returns without reporting.
                    boolean timed = this.timeoutMillis > 0;
                    int valueCode = valueType.ParcelableVolumeInfo();
                    if (config != null) {
                        timed &= config.MediaBrowserCompatCustomActionResultReceiver();
                        limitMillis = config.write();
                        percentValue = config.IconCompatParcelizer();
                        baseValue = config.read();
                        if (valueType.addOnNewIntentListener() && !valueType.MediaBrowserCompatSearchResultReceiver()) {
                            resolve candidate = resolveCandidate(deserializer, valueType, this.index);
                            if (candidate == null) {
                                return;
                            }
                            timed = candidate.IconCompatParcelizer() && this.timeoutMillis > 0;
                            percentValue = candidate.MediaBrowserCompatCustomActionResultReceiver();
                        }
                    } else {
                        // Without a config, the defaults are base 0, limit 5000 and percent 100.
                        // Timing then depends only on whether a start time was captured.
                        baseValue = 0;
                        limitMillis = 5000;
                        percentValue = 100;
                    }
                    constructCreatorProperty target = this.property;
                    // Success maps to status 0 and detail 0, and the second state maps to status
                    // 100 and detail -1. An exception of type `_findCustomBeanDeserializer` takes
                    // its code from the embedded `Status`, with detail -1 when there is no detail
                    // object. Any other exception gives status 101.
                    if (unknownSerializer.MediaBrowserCompatCustomActionResultReceiver()) {
                        detailCode = 0;
                        statusCode = 0;
                    } else if (unknownSerializer.IconCompatParcelizer()) {
                        statusCode = 100;
                        detailCode = -1;
                    } else {
                        Exception error = unknownSerializer.read();
                        if (error instanceof _findCustomBeanDeserializer) {
                            Status status = ((_findCustomBeanDeserializer) error).IconCompatParcelizer();
                            int code = status.read();
                            serializers detail = status.write();
                            detailCode = detail != null ? detail.write() : -1;
                            statusCode = code;
                        } else {
                            statusCode = 101;
                            detailCode = -1;
                        }
                    }
                    // Elapsed time is the realtime difference cast to int. For example, a start of
                    // 1,000 ms and an end of 3,500 ms give 2500.
                    if (timed) {
                        long start = this.timeoutMillis;
                        long realtimeStart = this.startRealtime;
                        endMillis = System.currentTimeMillis();
                        startMillis = start;
                        elapsedMillis = (int) (SystemClock.elapsedRealtime() - realtimeStart);
                    } else {
                        endMillis = 0;
                        startMillis = 0;
                        elapsedMillis = -1;
                    }
                    target.IconCompatParcelizer(new addCreatorProperty(this.index, statusCode, detailCode, startMillis, endMillis, null, null, valueCode, elapsedMillis), baseValue, limitMillis, percentValue);
                }
            }
        }
    }

    DeserializerTimer(constructCreatorProperty property, int index, _findRemappedType type, long timeoutMillis, long startRealtime, String label, String extra) {
        this.property = property;
        this.index = index;
        this.type = type;
        this.timeoutMillis = timeoutMillis;
        this.startRealtime = startRealtime;
    }
}
