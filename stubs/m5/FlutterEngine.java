// Stand-in for the Flutter engine and its Dart side: holds the method channels by name, sends a
// call in on a channel as the Dart side does, and keeps the calls that the app sends out to Dart.
package m5;

import d5.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x5.m_2;
import x5.p_2;

public final class FlutterEngine {
    public final Map<String, p_2> channels = new HashMap<>();
    /** The calls the app sent to Dart, each as the method name and its arguments. */
    public final List<Object[]> callsToDart = new ArrayList<>();

    /** Sends a call from Dart on the named channel; a channel with no handler is not implemented. */
    public a_2 send(String channelName, String method, Object arguments) {
        a_2 answer = new a_2();
        p_2 channel = channels.get(channelName);
        if (channel == null || channel.handler == null) {
            answer.a();
        } else {
            channel.handler.accept(new m_2(method, arguments), answer);
        }
        return answer;
    }
}
