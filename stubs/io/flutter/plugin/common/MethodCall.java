// Stand-in for Flutter's MethodCall: a method name and its arguments.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key, or null when there are no map arguments. */
    public final Object argument(String key) {
        // This stub gives null for non-map arguments, while Flutter's MethodCall throws
        // ClassCastException.
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
