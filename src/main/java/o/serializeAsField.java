/*
 * Runnable that holds a component name and a factory, and when run passes both on to one static
 * call.
 */
package o;

import android.content.ComponentName;

final class serializeAsField implements Runnable {
	final ComponentName read;
	final BasicSerializerFactory1 IconCompatParcelizer;

	serializeAsField(BasicSerializerFactory1 basicSerializerFactory1, ComponentName componentName) {
		this.IconCompatParcelizer = basicSerializerFactory1;
		this.read = componentName;
	}

	public final void run() {
		// The factory's RemoteActionCompatParcelizer field is read when the task runs.
		_handleSelfReference.access$1900(this.IconCompatParcelizer.RemoteActionCompatParcelizer, this.read);
	}
}
