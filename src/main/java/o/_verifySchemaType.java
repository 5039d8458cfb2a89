package o;

/**
 * An opened notification; IconCompatParcelizer holds where it leads.
 */
public class _verifySchemaType {
    public final Target IconCompatParcelizer;

    public _verifySchemaType(Target target) {
        this.IconCompatParcelizer = target;
    }

    /**
     * Where a notification leads: a link (RemoteActionCompatParcelizer) or a screen number
     * (IconCompatParcelizer).
     */
    public static class Target {
        public String RemoteActionCompatParcelizer;
        public Number IconCompatParcelizer;
    }
}
