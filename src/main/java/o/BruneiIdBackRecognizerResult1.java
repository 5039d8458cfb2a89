/*
 * Immutable, serializable value made of one long and one BruneiIdBackRecognizer. The constructor
 * converts an instant through the given BruneiIdBackRecognizer's BruneiIdBackRecognizerResult and
 * stores the normalised BruneiIdBackRecognizer. Indexed reads, equality and ordering all work on
 * that pair. Four fields, indices 0 to 3, are read out of the long through the stored
 * BruneiIdBackRecognizer's accessors. readResolve brings a deserialised instance back to the same
 * normalised form.
 */
package o;

import java.io.Serializable;

import org.joda.convert.ToString;

public final class BruneiIdBackRecognizerResult1 extends extractRankNativeGet implements Serializable {
    /**
     * The converted value every field read is computed from; it is fixed at construction.
     */
    public final long MediaBrowserCompatCustomActionResultReceiver;
    /**
     * The normalised BruneiIdBackRecognizer from getDefaultViewModelCreationExtras; equals and
     * ordering only compare the long when these are equal.
     */
    public final BruneiIdBackRecognizer write;

    @Override
    public final int compareTo(Object obj) {
        // Any argument that is not a BruneiMilitaryIdBackRecognizer fails here with
        // ClassCastException.
        return read((BruneiMilitaryIdBackRecognizer) obj);
    }

    public BruneiIdBackRecognizerResult1() {
        // Takes the instant from shouldExtractRace.IconCompatParcelizer() and the
        // BruneiIdBackRecognizer from
        // BruneiTemporaryResidencePermitBackRecognizer1.getSavedStateRegistry().
        this(shouldExtractRace.IconCompatParcelizer(), BruneiTemporaryResidencePermitBackRecognizer1.getSavedStateRegistry());
    }

    public BruneiIdBackRecognizerResult1(long instant, BruneiIdBackRecognizer chronology) {
        // The conversion must use base's own MediaSessionCompatToken() before base is replaced by
        // getDefaultViewModelCreationExtras(). Swapping the two steps would convert with the
        // replacement's value instead.
        BruneiIdBackRecognizer base = shouldExtractRace.MediaBrowserCompatCustomActionResultReceiver(chronology);
        this.MediaBrowserCompatCustomActionResultReceiver = base.MediaSessionCompatToken().IconCompatParcelizer(BruneiIdBackRecognizerResult.read, instant);
        this.write = base.getDefaultViewModelCreationExtras();
    }

    /**
     * Called by Java deserialization. A null BruneiIdBackRecognizer is rebuilt with
     * getViewModelStore(). One whose token already equals BruneiIdBackRecognizerResult.read is
     * kept as is. Any other is rebuilt from its getDefaultViewModelCreationExtras(). Rebuilding
     * sends the stored long back through the constructor as an instant.
     */
    private Object readResolve() {
        if (this.write == null) {
            return new BruneiIdBackRecognizerResult1(this.MediaBrowserCompatCustomActionResultReceiver, BruneiTemporaryResidencePermitBackRecognizer1.getViewModelStore());
        }
        if (BruneiIdBackRecognizerResult.read.equals(this.write.MediaSessionCompatToken())) {
            return this;
        }
        return new BruneiIdBackRecognizerResult1(this.MediaBrowserCompatCustomActionResultReceiver, this.write.getDefaultViewModelCreationExtras());
    }

    @Override
    public final BelgiumIdFrontRecognizerTemplate write(int i, BruneiIdBackRecognizer chronology) {
        // Maps indices 0 to 3 onto four accessors of the given BruneiIdBackRecognizer; any other
        // index throws IndexOutOfBoundsException.
        switch (i) {
            case 0: return chronology.getDefaultViewModelProviderFactory();
            case 1: return chronology.addOnContextAvailableListener();
            case 2: return chronology.MediaBrowserCompatCustomActionResultReceiver();
            case 3: return chronology.access001();
            default: throw new IndexOutOfBoundsException("Invalid index: " + i);
        }
    }

    @Override
    public final int write(int index) {
        switch (index) {
            // Same index order as the method above, but each accessor reads its int straight out
            // of the stored long.
            case 0: return this.write.getDefaultViewModelProviderFactory().IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
            case 1: return this.write.addOnContextAvailableListener().IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
            case 2: return this.write.MediaBrowserCompatCustomActionResultReceiver().IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
            case 3: return this.write.access001().IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
            default: throw new IndexOutOfBoundsException("Invalid index: " + index);
        }
    }

    @Override
    public final int IconCompatParcelizer(BelgiumIdFrontRecognizerTemplateResult fieldType) {
        // Null is rejected with an exception here, whereas read returns false for null; there is
        // no separate support check before the lookup.
        if (fieldType == null) {
            throw new IllegalArgumentException("The DateTimeFieldType must not be null");
        }
        return fieldType.IconCompatParcelizer(this.write).IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
    }

    @Override
    public final boolean read(BelgiumIdFrontRecognizerTemplateResult fieldType) {
        if (fieldType == null) {
            return false;
        }
        // A field counts as supported when its object, bound to the stored BruneiIdBackRecognizer,
        // reports true from MediaDescriptionCompat().
        return fieldType.IconCompatParcelizer(this.write).MediaDescriptionCompat();
    }

    @Override
    public final BruneiIdBackRecognizer read() {
        return this.write;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BruneiIdBackRecognizerResult1) {
            BruneiIdBackRecognizerResult1 other = (BruneiIdBackRecognizerResult1) obj;
            // With equal BruneiIdBackRecognizer values only the longs decide, so 1000 and 1000 are
            // equal and 1000 and 1001 are not. Any other pairing falls back to super.equals.
            if (this.write.equals(other.write)) {
                return this.MediaBrowserCompatCustomActionResultReceiver == other.MediaBrowserCompatCustomActionResultReceiver;
            }
        }
        return super.equals(obj);
    }

    @Override
    public final int read(BruneiMilitaryIdBackRecognizer partial) {
        if (this == partial) {
            return 0;
        }
        if (partial instanceof BruneiIdBackRecognizerResult1) {
            BruneiIdBackRecognizerResult1 other = (BruneiIdBackRecognizerResult1) partial;
            if (this.write.equals(other.write)) {
                long otherMillis = other.MediaBrowserCompatCustomActionResultReceiver;
                // Uses comparisons rather than subtraction, which cannot overflow a long: 5
                // against 9 gives -1, 9 against 9 gives 0, 9 against 5 gives 1. Differing
                // BruneiIdBackRecognizer values go to super.read.
                if (this.MediaBrowserCompatCustomActionResultReceiver < otherMillis) {
                    return -1;
                }
                return this.MediaBrowserCompatCustomActionResultReceiver == otherMillis ? 0 : 1;
            }
        }
        return super.read(partial);
    }

    @Override
    @ToString
    public final String toString() {
        // Text form comes from a shared formatter obtained from
        // extractResidenceNativeGet.IconCompatParcelizer.
        return extractResidenceNativeGet.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver().RemoteActionCompatParcelizer(this);
    }

    @Override
    public final int IconCompatParcelizer() {
        // Field count, matching the four indices accepted by write.
        return 4;
    }
}
