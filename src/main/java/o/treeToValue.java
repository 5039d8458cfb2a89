/*
 * Passes each Configuration it receives to the owner's JW_ with false, but only while the owner's
 * RemoteActionCompatParcelizer() returns true; otherwise the change is dropped.
 */
package o;

import android.content.res.Configuration;

public final class treeToValue implements hasJSONFormat {
    public final treeAsTokens owner;

    @Override // o.hasJSONFormat
    public final void write(Object obj) {
        treeAsTokens treeastokens = this.owner;
        Configuration configuration = (Configuration) obj;
        if (treeastokens.RemoteActionCompatParcelizer()) {
            treeastokens.JW_(configuration, false);
        }
    }

    public treeToValue(treeAsTokens treeastokens) {
        this.owner = treeastokens;
    }
}
