/*
 * Looks up a named member in a scope and calls it when it is a LoggerNode, with hasOwnProperty
 * supplied as a built-in only when the scope has no member of that name.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Function calls and key iteration on script objects.
 */
public final class ObjectFunctions {

  public static Value callFunction(JsScope scope, Value name, CallContext context, List<Value> arguments) {
    if (!scope.has(name.asString())) {
      if ("hasOwnProperty".equals(name.asString())) {
        JsArguments.checkArity("hasOwnProperty", 1, arguments);
        // The single argument is resolved through the context first, so a reference is tested by
        // its value's string form.
        Value keyValue = context.resolve(arguments.get(0));
        return scope.has(keyValue.asString()) ? Value.TRUE : Value.FALSE;
      }
      throw new IllegalArgumentException(
          String.format("Object has no function %s", name.asString()));
    }
    Value function = scope.get(name.asString());
    if (!(function instanceof LoggerNode)) {
      throw new IllegalArgumentException(
          String.format("%s is not a function", name.asString()));
    }
    return ((LoggerNode) function).call(context, arguments);
  }

  public static Iterator<Value> keyIterator(Map<String, Value> map) {
    return new JsKeyIterator(map.keySet().iterator());
  }
}
