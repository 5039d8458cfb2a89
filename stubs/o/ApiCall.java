// Stand-in for Play services' TaskApiCall, under the name the app carried it as (o.ApiCall): a call run
// against an API client that puts its result into a sink, with the features it needs, whether missing
// features are resolved, and its method key. Its Reader (the call builder) hands on the action to run.
// No Play services run here.
package o;

public abstract class ApiCall {
    private final VersionedName[] features;
    private final boolean autoResolveMissingFeatures;
    private final int methodKey;

    protected ApiCall(VersionedName[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures && features != null;
        this.methodKey = methodKey;
    }

    protected abstract void run(Api.Client client, ResultSink sink);

    public final VersionedName[] getFeatures() {
        return features;
    }

    public final boolean shouldAutoResolveMissingFeatures() {
        return autoResolveMissingFeatures;
    }

    public final int getMethodKey() {
        return methodKey;
    }

    /** What a call does with its client and sink. */
    public interface Action {
        void execute(Api.Client client, ResultSink sink);
    }

    /** The builder of a call: keeps the action it was given. */
    public static final class Reader {
        private final Action action;

        public Reader(Action action) {
            this.action = action;
        }

        static Action getAction(Reader reader) {
            return reader.action;
        }
    }
}
