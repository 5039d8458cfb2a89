/*
 * Listener that forwards a status's string to target when the status is UNREGISTERED, REGISTERED
 * or REGISTER_ERROR.
 */
package o;

final class appendCompletedChunk implements resetAndStart {
    private ArraySerializerBase<String> target;

    public appendCompletedChunk(ArraySerializerBase<String> arraySerializerBase) {
        this.target = arraySerializerBase;
    }

    @Override // o.resetAndStart
    public final boolean IconCompatParcelizer(_cloneFormat _clonefmt) {
        // Returning true marks these three statuses as handled; any other status returns false and
        // nothing is forwarded.
        if (_clonefmt.MediaBrowserCompatItemReceiver() == getData.IconCompatParcelizer.UNREGISTERED || _clonefmt.MediaBrowserCompatItemReceiver() == getData.IconCompatParcelizer.REGISTERED || _clonefmt.MediaBrowserCompatItemReceiver() == getData.IconCompatParcelizer.REGISTER_ERROR) {
            ArraySerializerBase<String> arraySerializerBase = this.target;
            String s = _clonefmt.IconCompatParcelizer();
            arraySerializerBase.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(s);
            return true;
        }
        return false;
    }

    @Override // o.resetAndStart
    public final boolean IconCompatParcelizer(Exception exc) {
        return false;
    }
}
