// Stand-in for Flutter's MethodCall: a method name and its arguments.
package x5;

import java.util.Map;

public final class m_2 {
    public final String a;
    public final Object arguments;

    public m_2(String method, Object arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    /** The argument under key, or null when there are no map arguments. */
    public final Object a(String key) {
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
