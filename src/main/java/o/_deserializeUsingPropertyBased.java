/*
 * Connects a sign-in style callback to a receiver and to a BeanDeserializer looked up by key. A
 * successful result is stored, and read() forwards it to the receiver only when the ready flag is
 * also set. Setting the flag does not call read() itself, so if the result arrived first, read()
 * must be called again afterwards. Failure reports and integer notifications look up the
 * BeanDeserializer registered under this object's key in constructCreatorProperty's map, and do
 * nothing when none is found. One callback instead posts a vanillaDeserialize to
 * constructCreatorProperty's handler.
 */
package o;

import android.util.Log;

import java.util.Set;

final class _deserializeUsingPropertyBased implements getValueType.RemoteActionCompatParcelizer, throwOrReturnThrowable {
    final constructCreatorProperty RemoteActionCompatParcelizer;
    private addBackReferenceProperty IconCompatParcelizer;
    private Set read;
    private boolean MediaBrowserCompatSearchResultReceiver;
    private final _addExplicitAnyCreator.MediaBrowserCompatItemReceiver write;
    private final _findRemappedType MediaBrowserCompatCustomActionResultReceiver;

    @Override
    public final void IconCompatParcelizer(addBackReferenceProperty property, Set set) {
        // A null property or set is logged and sent on as a failure instead of being stored, so
        // read() never forwards a null pair.
        if (property == null || set == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            MediaBrowserCompatCustomActionResultReceiver(new serializers(4));
            return;
        }
        this.IconCompatParcelizer = property;
        this.read = set;
        read();
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(serializers serializers) {
        BeanDeserializer deserializer = (BeanDeserializer) constructCreatorProperty.MediaBrowserCompatMediaItem(this.RemoteActionCompatParcelizer).get(this.MediaBrowserCompatCustomActionResultReceiver);
        if (deserializer != null) {
            deserializer.IconCompatParcelizer(serializers);
        }
    }

    /**
     * Forwards the stored pair only when the flag is set and a result is stored; otherwise it does
     * nothing and can be called again later.
     */
    final void read() {
        if (this.MediaBrowserCompatSearchResultReceiver) {
            addBackReferenceProperty property = this.IconCompatParcelizer;
            if (property != null) {
                this.write.IconCompatParcelizer(property, this.read);
            }
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(serializers serializers) {
        // Posting hands the work to the handler's thread instead of running it inside this
        // callback.
        constructCreatorProperty.getHandler(this.RemoteActionCompatParcelizer).post(new vanillaDeserialize(this, serializers));
    }

    @Override
    public final void write(int i) {
        BeanDeserializer deserializer = (BeanDeserializer) constructCreatorProperty.MediaBrowserCompatMediaItem(this.RemoteActionCompatParcelizer).get(this.MediaBrowserCompatCustomActionResultReceiver);
        if (deserializer != null) {
            // When BeanDeserializer.read returns true, the integer is not passed on and a failure
            // built from 17 is sent instead.
            if (BeanDeserializer.read(deserializer)) {
                deserializer.IconCompatParcelizer(new serializers(17));
            } else {
                deserializer.write(i);
            }
        }
    }

    static void IconCompatParcelizer(_deserializeUsingPropertyBased based, boolean value) {
        // Sets the flag that read() checks; it does not call read().
        based.MediaBrowserCompatSearchResultReceiver = true;
    }

    static _findRemappedType read(_deserializeUsingPropertyBased based) {
        return based.MediaBrowserCompatCustomActionResultReceiver;
    }

    static _addExplicitAnyCreator.MediaBrowserCompatItemReceiver MediaBrowserCompatCustomActionResultReceiver(_deserializeUsingPropertyBased based) {
        return based.write;
    }

    public _deserializeUsingPropertyBased(constructCreatorProperty property, _addExplicitAnyCreator.MediaBrowserCompatItemReceiver receiver, _findRemappedType type) {
        this.RemoteActionCompatParcelizer = property;
        this.IconCompatParcelizer = null;
        this.read = null;
        this.MediaBrowserCompatSearchResultReceiver = false;
        this.write = receiver;
        this.MediaBrowserCompatCustomActionResultReceiver = type;
    }
}
