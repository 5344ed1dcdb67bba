// Stand-in for Flutter's FlutterActivity, the host of the Dart side: a plain Activity that makes
// a FlutterEngine stand-in when created and lets the subclass register its channels on it.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    public FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    /**
     * The body is empty in this stub, while Flutter's FlutterActivity registers the generated
     * plugins here.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
