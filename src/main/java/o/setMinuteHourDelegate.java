package o;

/**
 * The variable of the layout that o.BytesBackedNativeSessionFile binds (set through its
 * IconCompatParcelizer); the binding reads none of its members.
 */
public interface setMinuteHourDelegate {
}
