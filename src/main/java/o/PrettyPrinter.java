/*
 * Watches integer values and switches the ActiveState off when 80 arrives while it is active. The
 * cast is skipped while inactive.
 */
package o;

public final class PrettyPrinter implements ValueObserver {
	public final ActiveState state;

	public PrettyPrinter(ActiveState activeState) {
		this.state = activeState;
	}

	@Override
	public final void onValue(Object value) {
		ActiveState activeState = this.state;
		if (activeState.isActive() && ((Integer) value).intValue() == 80) {
			activeState.setActive(false);
		}
	}
}
