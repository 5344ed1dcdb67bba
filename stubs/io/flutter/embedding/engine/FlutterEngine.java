// Stand-in for the Flutter engine and its Dart side: holds the method channels by name, sends a
// call in on a channel as the Dart side does, and keeps the calls that the app sends out to Dart.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlutterEngine {
    public final Map<String, MethodChannel> channels = new HashMap<>();
    /** The calls the app sent to Dart, each as the method name and its arguments. */
    public final List<Object[]> callsToDart = new ArrayList<>();

    /** Sends a call from Dart on the named channel; a channel with no handler is not implemented. */
    public MethodChannel.Result send(String channelName, String method, Object arguments) {
        MethodChannel.Result answer = new MethodChannel.Result();
        MethodChannel channel = channels.get(channelName);
        if (channel == null || channel.handler == null) {
            answer.notImplemented();
        } else {
            // The handler runs at once on the caller's thread, and anything it throws escapes.
            // Flutter's MethodChannel replies with an error instead.
            channel.handler.accept(new MethodCall(method, arguments), answer);
        }
        return answer;
    }
}
