// Stand-in for Flutter's MethodChannel: registers itself on the engine under its name. Its Result
// is the answer to one call, as the Dart side gets it.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.function.BiConsumer;

public final class MethodChannel {
    public final FlutterEngine engine;
    public BiConsumer<MethodCall, Result> handler;

    public MethodChannel(FlutterEngine engine, String name) {
        this.engine = engine;
        // This stub registers when the channel is built, while Flutter's MethodChannel registers
        // with its messenger only when a handler is set.
        engine.channels.put(name, this);
    }

    public final void setMethodCallHandler(BiConsumer<MethodCall, Result> handler) {
        this.handler = handler;
    }

    /** Sends a call to the Dart side, which keeps it; no answer comes back. */
    public final void invokeMethod(String method, Object arguments, Result result) {
        // The result is never called here, while Flutter calls it with Dart's reply.
        engine.callsToDart.add(new Object[]{method, arguments});
    }

    public static final class Result {
        public boolean answered;
        public boolean notImplemented;
        public Object value;
        public String errorCode;
        public String errorMessage;

        public final void notImplemented() {
            answer();
            notImplemented = true;
        }

        public final void error(String code, String message, Object details) {
            answer();
            errorCode = code;
            errorMessage = message;
        }

        /** Success with value. */
        public final void success(Object value) {
            answer();
            this.value = value;
        }

        private void answer() {
            if (answered) {
                throw new IllegalStateException("Reply already submitted");
            }
            answered = true;
        }
    }
}
