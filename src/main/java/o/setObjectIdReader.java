/*
 * Client bound to the "ClientTelemetry.API" descriptor, built from a shared static key and a
 * setPOJOBuilder. write assembles a request with a fixed feature, the flag set to false and a
 * setAnySetter wrapping its argument, then submits it through the inherited
 * RemoteActionCompatParcelizer.
 */
package o;

import android.content.Context;

public final class setObjectIdReader extends _findCustomArrayDeserializer implements buildBuilderBased {
    public static final int DEFAULT_VALUE = 0;
    /**
     * clientKey and clientBuilder sit above clientApi because static fields initialize in textual
     * order; in reverse order clientApi would receive nulls.
     */
    private static final _addExplicitAnyCreator.MediaDescriptionCompat clientKey = new _addExplicitAnyCreator.MediaDescriptionCompat<>();
    private static final _addExplicitAnyCreator.write clientBuilder = new setPOJOBuilder();
    private static final _addExplicitAnyCreator clientApi = new _addExplicitAnyCreator<>("ClientTelemetry.API", clientBuilder, clientKey);

    public setObjectIdReader(Context context, getBuildMethod getbuildmethod) {
        super(context, clientApi, getbuildmethod, _findCustomArrayDeserializer.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver);
    }

    @Override
    public final UnknownSerializer<Void> write(getAnySetter getanysetter) {
        findOptionalStdDeserializer.read builder = findOptionalStdDeserializer.RemoteActionCompatParcelizer();
        builder.read(getIncompleteParameter.MediaBrowserCompatCustomActionResultReceiver);
        builder.write(false);
        builder.read(new setAnySetter(getanysetter));
        return RemoteActionCompatParcelizer(builder.write());
    }
}
