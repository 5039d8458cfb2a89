// Stand-in for Play services' measurement storage (carried under this name), called members only: it
// keeps the stored measurement flag (null until one is stored).
package o;

public final class MeasurementStorage {
    private Boolean storedFlag;

    public Boolean getStoredFlag() {
        return storedFlag;
    }

    public void setStoredFlag(Boolean storedFlag) {
        this.storedFlag = storedFlag;
    }
}
