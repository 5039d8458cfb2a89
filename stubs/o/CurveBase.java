// Stand-in for jjwt's curve base (AbstractCurve: a curve's id and JCA name), under the name the app carried it as.
package o;

public abstract class CurveBase {
    private final String name;
    private final String jcaName;

    protected CurveBase(String name, String jcaName) {
        this.name = name;
        this.jcaName = jcaName;
    }

    public String getName() {
        return name;
    }

    public String getJcaName() {
        return jcaName;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof CurveBase && other.getClass() == getClass()
                && java.util.Objects.equals(name, ((CurveBase) other).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
