/*
 * Builds a JavaScript function object named internal.logger that returns undefined when called
 * directly. Its log, silent.log and unmonitored.log properties are LogTarget instances with
 * different flag pairs, all reaching the same EventListener.
 */
package unnamed;

import java.util.List;

public final class InternalLogger extends JsFunction {
    public final EventListener handler;

    @Override // unnamed.JsFunction
    public final JsValue call(JsCallContext jsCallContext, List<JsValue> list) {
        return JsValue.UNDEFINED;
    }

    public InternalLogger(EventListener eventListener) {
        super("internal.logger");
        this.handler = eventListener;
        this.properties.put("log", new LogTarget(this, false, true));
        // Each sub-logger is stored first and then fetched back from properties to attach its own
        // log target.
        this.properties.put("silent", new SilentLogger(this, "silent"));
        ((JsFunction) this.properties.get("silent")).setProperty("log", new LogTarget(this, true, true));
        this.properties.put("unmonitored", new UnmonitoredLogger(this, "unmonitored"));
        ((JsFunction) this.properties.get("unmonitored")).setProperty("log", new LogTarget(this, false, false));
    }

    public static EventListener getHandler(InternalLogger internalLogger) {
        return internalLogger.handler;
    }
}
