// Stand-in for the time-zone base of the date library the app carried (Joda-Time's DateTimeZone,
// whose members the served Joda-Time names otherwise), under the names its fixed zone app.FixedZone uses: a zone has a name, and for
// an instant its two offsets, its local offset, its label and its transitions. Called members only.
package app;

public abstract class Zone {
    protected final String name;

    protected Zone(String name) {
        this.name = name;
    }

    public abstract int getFirst(long instant);

    public abstract int getSecond(long instant);

    public abstract int getLocalSecond(long instant);

    public abstract String getLabel(long instant);

    public abstract boolean isFixed();

    public abstract long nextChange(long instant);

    public abstract long previousChange(long instant);
}
