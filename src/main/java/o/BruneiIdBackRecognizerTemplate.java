/*
 * Immutable, serializable value that keeps one long, already rounded by its
 * BruneiIdBackRecognizer, together with that normalised BruneiIdBackRecognizer. It exposes three
 * indexed fields. Field support is decided by a fixed set of setExtractRace values or by a
 * comparison, and an unsupported lookup throws. Equality and ordering compare the long only when
 * the BruneiIdBackRecognizer values match, and the hash is cached after its first use.
 * RemoteActionCompatParcelizer turns the value into a BelgiumIdFrontRecognizerResult1 for a given
 * BruneiIdBackRecognizerResult.
 */
package o;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.joda.convert.ToString;

public final class BruneiIdBackRecognizerTemplate extends extractRankNativeGet implements Serializable {
    /**
     * Filled once when the class loads with seven setExtractRace values. A field whose type is in
     * this set skips the comparison in read and only needs its own support flag.
     */
    private static final Set<setExtractRace> DATE_DURATION_TYPES;
    /**
     * Transient, so it restarts at 0 after deserialization; 0 means not yet computed. If
     * super.hashCode() itself returns 0, it is simply recomputed on every call.
     */
    private transient int iHashCode;
    /**
     * Already rounded by the BruneiIdBackRecognizer's MediaBrowserCompatCustomActionResultReceiver
     * field, so two inputs that round to the same value are equal.
     */
    public final long MediaBrowserCompatCustomActionResultReceiver;
    public final BruneiIdBackRecognizer RemoteActionCompatParcelizer;

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException for arguments that are not a BruneiMilitaryIdBackRecognizer.
        return read((BruneiMilitaryIdBackRecognizer) obj);
    }

    static {
        DATE_DURATION_TYPES = new HashSet<setExtractRace>();
        DATE_DURATION_TYPES.add(setExtractRace.read());
        DATE_DURATION_TYPES.add(setExtractRace.MediaBrowserCompatMediaItem());
        DATE_DURATION_TYPES.add(setExtractRace.MediaMetadataCompat());
        DATE_DURATION_TYPES.add(setExtractRace.RatingCompat());
        DATE_DURATION_TYPES.add(setExtractRace.MediaSessionCompatQueueItem());
        DATE_DURATION_TYPES.add(setExtractRace.MediaBrowserCompatCustomActionResultReceiver());
        DATE_DURATION_TYPES.add(setExtractRace.write());
    }

    public BruneiIdBackRecognizerTemplate() {
        this(shouldExtractRace.IconCompatParcelizer(), BruneiTemporaryResidencePermitBackRecognizer1.getSavedStateRegistry());
    }

    public BruneiIdBackRecognizerTemplate(long instant, BruneiIdBackRecognizer chronology) {
        BruneiIdBackRecognizer base = shouldExtractRace.MediaBrowserCompatCustomActionResultReceiver(chronology);
        // The conversion uses base's own token before the switch to
        // getDefaultViewModelCreationExtras(); the rounding afterwards uses the converted
        // instance, so the stored value and the stored BruneiIdBackRecognizer always agree.
        long localMillis = base.MediaSessionCompatToken().IconCompatParcelizer(BruneiIdBackRecognizerResult.read, instant);
        BruneiIdBackRecognizer converted = base.getDefaultViewModelCreationExtras();
        this.MediaBrowserCompatCustomActionResultReceiver = converted.MediaBrowserCompatCustomActionResultReceiver().MediaDescriptionCompat(localMillis);
        this.RemoteActionCompatParcelizer = converted;
    }

    /**
     * Deserialization hook with three cases. A null BruneiIdBackRecognizer is rebuilt with
     * getViewModelStore(). One whose token already equals BruneiIdBackRecognizerResult.read is
     * returned unchanged. Any other is rebuilt through the constructor, which converts and rounds
     * the stored long again.
     */
    private Object readResolve() {
        if (this.RemoteActionCompatParcelizer == null) {
            return new BruneiIdBackRecognizerTemplate(this.MediaBrowserCompatCustomActionResultReceiver, BruneiTemporaryResidencePermitBackRecognizer1.getViewModelStore());
        }
        if (BruneiIdBackRecognizerResult.read.equals(this.RemoteActionCompatParcelizer.MediaSessionCompatToken())) {
            return this;
        }
        return new BruneiIdBackRecognizerTemplate(this.MediaBrowserCompatCustomActionResultReceiver, this.RemoteActionCompatParcelizer.getDefaultViewModelCreationExtras());
    }

    @Override
    public final BelgiumIdFrontRecognizerTemplate write(int i, BruneiIdBackRecognizer chronology) {
        // Only indices 0 to 2 exist here; access001 is not reachable, and index 3 throws
        // IndexOutOfBoundsException.
        switch (i) {
            case 0: return chronology.getDefaultViewModelProviderFactory();
            case 1: return chronology.addOnContextAvailableListener();
            case 2: return chronology.MediaBrowserCompatCustomActionResultReceiver();
            default: throw new IndexOutOfBoundsException("Invalid index: " + i);
        }
    }

    @Override
    public final int write(int index) {
        switch (index) {
            case 0: return this.RemoteActionCompatParcelizer.getDefaultViewModelProviderFactory().IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
            case 1: return this.RemoteActionCompatParcelizer.addOnContextAvailableListener().IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
            case 2: return this.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver().IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
            default: throw new IndexOutOfBoundsException("Invalid index: " + index);
        }
    }

    @Override
    public final int IconCompatParcelizer(BelgiumIdFrontRecognizerTemplateResult fieldType) {
        // There are three outcomes: null throws, an unsupported field throws with the field's text
        // in the message, and a supported field reads its int from the stored long.
        if (fieldType == null) {
            throw new IllegalArgumentException("The DateTimeFieldType must not be null");
        } else if (read(fieldType)) {
            return fieldType.IconCompatParcelizer(this.RemoteActionCompatParcelizer).IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
        } else {
            throw new IllegalArgumentException("Field '" + fieldType + "' is not supported");
        }
    }

    @Override
    public final boolean read(BelgiumIdFrontRecognizerTemplateResult fieldType) {
        if (fieldType == null) {
            return false;
        }
        // A field passes the first test if its type is in DATE_DURATION_TYPES, or if its long
        // under this BruneiIdBackRecognizer is at least the long from
        // MediaBrowserCompatMediaItem(). For example, 5 against 3 passes and 2 against 3 returns
        // false without asking the field. Only after that first test does the field's own
        // MediaDescriptionCompat() decide.
        setExtractRace type = fieldType.onMenuItemSelected();
        if (DATE_DURATION_TYPES.contains(type) || type.read(this.RemoteActionCompatParcelizer).MediaBrowserCompatCustomActionResultReceiver() >= this.RemoteActionCompatParcelizer.MediaBrowserCompatMediaItem().MediaBrowserCompatCustomActionResultReceiver()) {
            return fieldType.IconCompatParcelizer(this.RemoteActionCompatParcelizer).MediaDescriptionCompat();
        }
        return false;
    }

    @Override
    public final BruneiIdBackRecognizer read() {
        return this.RemoteActionCompatParcelizer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BruneiIdBackRecognizerTemplate) {
            BruneiIdBackRecognizerTemplate other = (BruneiIdBackRecognizerTemplate) obj;
            if (this.RemoteActionCompatParcelizer.equals(other.RemoteActionCompatParcelizer)) {
                return this.MediaBrowserCompatCustomActionResultReceiver == other.MediaBrowserCompatCustomActionResultReceiver;
            }
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Caches the superclass hash on first use; instances are immutable, so the cached value
        // stays valid.
        int hash = this.iHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = super.hashCode();
        this.iHashCode = hash;
        return hash;
    }

    @Override
    public final int read(BruneiMilitaryIdBackRecognizer partial) {
        if (this == partial) {
            return 0;
        }
        if (partial instanceof BruneiIdBackRecognizerTemplate) {
            BruneiIdBackRecognizerTemplate other = (BruneiIdBackRecognizerTemplate) partial;
            if (this.RemoteActionCompatParcelizer.equals(other.RemoteActionCompatParcelizer)) {
                long otherMillis = other.MediaBrowserCompatCustomActionResultReceiver;
                // Ordered comparison without subtraction, avoiding long overflow; differing
                // BruneiIdBackRecognizer values defer to super.read.
                if (this.MediaBrowserCompatCustomActionResultReceiver < otherMillis) {
                    return -1;
                }
                return this.MediaBrowserCompatCustomActionResultReceiver == otherMillis ? 0 : 1;
            }
        }
        return super.read(partial);
    }

    /**
     * First resolves the argument through shouldExtractRace.write, then derives a
     * BruneiIdBackRecognizer bound to it. The offset value goes through that
     * BruneiIdBackRecognizerResult's conversion with the flag false. The result is rounded by the
     * bound instance's field and paired with it, so a stored 0 reaches the conversion as 21600000.
     */
    public final BelgiumIdFrontRecognizerResult1 RemoteActionCompatParcelizer(BruneiIdBackRecognizerResult zone) {
        BruneiIdBackRecognizerResult resolvedZone = shouldExtractRace.write(zone);
        BruneiIdBackRecognizer zoned = this.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(resolvedZone);
        // 21600000 ms is six hours past the stored local value
        long instant = resolvedZone.RemoteActionCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver + 21600000L, false);
        long rounded = zoned.MediaBrowserCompatCustomActionResultReceiver().MediaDescriptionCompat(instant);
        return new BelgiumIdFrontRecognizerResult1(rounded, zoned);
    }

    @Override
    @ToString
    public final String toString() {
        // Text form is produced by the shared formatter from
        // extractResidenceNativeGet.IconCompatParcelizer.
        return extractResidenceNativeGet.IconCompatParcelizer.IconCompatParcelizer().RemoteActionCompatParcelizer(this);
    }

    @Override
    public final int IconCompatParcelizer() {
        // Field count, matching the three indices accepted by write.
        return 3;
    }
}
