/*
 * setStringValue calls ensureMutable once while instanceShared is set and then clears the flag,
 * before passing the value to e.B on the held instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.e;

public final class EventBundleBuilder extends MessageBuilder<e, EventBundleBuilder> implements EventBundleOrBuilder {

	public EventBundleBuilder() {
		super(e.z());
	}

	public final EventBundleBuilder setStringValue(String value) {
		if (instanceShared) {
			ensureMutable();
			instanceShared = false;
		}
		e.B((e) instance, value);
		return this;
	}

	public EventBundleBuilder(i48 marker) {
		super(e.z());
	}
}
