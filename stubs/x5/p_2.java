// Stand-in for Flutter's MethodChannel: registers itself on the engine under its name.
package x5;

import d5.a_2;

import java.util.function.BiConsumer;

import m5.FlutterEngine;

public final class p_2 {
    public final FlutterEngine engine;
    public BiConsumer<m_2, a_2> handler;

    public p_2(FlutterEngine engine, String name) {
        this.engine = engine;
        engine.channels.put(name, this);
    }

    public final void setMethodCallHandler(BiConsumer<m_2, a_2> handler) {
        this.handler = handler;
    }

    /** Sends a call to the Dart side, which keeps it; no answer comes back. */
    public final void a(String method, Object arguments, a_2 result) {
        engine.callsToDart.add(new Object[]{method, arguments});
    }
}
