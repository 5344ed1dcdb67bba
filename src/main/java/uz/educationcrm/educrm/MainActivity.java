/*
 * Serves one Flutter method channel, with onMethodCall choosing the work by method name. The
 * toggle calls run a SecureScreenTask on the UI thread and reply at once. The phone-state request
 * may store its reply in pendingResult, which onRequestPermissionsResult answers later, so the two
 * methods share that field. The integrity token is fetched directly through a cached provider or
 * after a warm-up task chain, and either way the reply is sent from callbacks. The signing hash is
 * computed inline and returned as a hex string.
 */
package uz.educationcrm.educrm;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.b0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import e3.b_2;
import e3.i_2;
import e3.l_2;

import g3.z_2;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.security.MessageDigest;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import providers.ClientSupplier;

import app.security.CallStateListener;
import app.security.DeviceTamperDetector;
import app.security.HexFormatFunction;
import app.security.IntegrityTokenRequest;
import app.security.IntegrityVerdictHandler;
import app.security.SecureScreenTask;
import app.security.UiDispatchFunction;

import callbacks.ResultCallback;

import tasks.DeviceChecksTask;

/**
 * {@code uz.educationcrm.educrm/secure} kanali orqali keladigan chaqiruvlarni bajaradi:
 *
 *  - {@code setSecure}, {@code keepAwake}, {@code setPinned}, {@code watchCalls}
 *  - {@code isPinned} → ekranga mahkamlash (lock task) holati
 *  - {@code requestPhoneState} → READ_PHONE_STATE ruxsati
 *  - {@code deviceChecks}, {@code integrityToken}, {@code signingSha256}
 */
public final class MainActivity extends FlutterActivity {

    public final String channelName = "uz.educationcrm.educrm/secure";
    /**
     * onRequestPermissionsResult compares against this value so it only answers the request made
     * by requestPhoneState.
     */
    public final int permissionRequestCode = 4107;

    /** Play Integrity klienti (bir marta yaratiladi). */
    public final Lazy<DeviceTamperDetector> integrityClient = LazyKt.lazy(
        new ClientSupplier(this)
    );

    /** Telefon-holati ruxsati so'ralganda kutilayotgan natija. */
    public MethodChannel.Result pendingResult;
    public MethodChannel channel;
    public CallStateListener phoneStateListener;

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        // The channel must be registered on this engine before Dart can call any method, and every
        // call is handed to the static onMethodCall with this activity.
        channel = new MethodChannel(flutterEngine, channelName);
        channel.setMethodCallHandler((call, result) -> onMethodCall(this, call, result));
    }

    public static void onMethodCall(MainActivity activity, MethodCall call, MethodChannel.Result result) {
        // A call with no method name is answered with result.notImplemented(), the same as an
        // unknown name in the default branch.
        if (call.method == null) {
            result.notImplemented();
            return;
        }
        switch (call.method) {
            case "setSecure": {
                // Only a Boolean true argument turns the setting on; a missing, null or
                // non-Boolean "on" counts as false.
                final boolean on = Boolean.TRUE.equals(call.argument("on"));
                // Each toggle case passes its own mode number (0 here, 2 for keepAwake, 1 for
                // setPinned, 3 for watchCalls) to SecureScreenTask, and the reply is sent before
                // that task runs on the UI thread.
                activity.runOnUiThread(new SecureScreenTask(on, activity, 0));
                result.success(null);
                return;
            }
            case "keepAwake": {
                final boolean on = Boolean.TRUE.equals(call.argument("on"));
                activity.runOnUiThread(new SecureScreenTask(on, activity, 2));
                result.success(null);
                return;
            }
            case "setPinned": {
                final boolean on = Boolean.TRUE.equals(call.argument("on"));
                activity.runOnUiThread(new SecureScreenTask(on, activity, 1));
                result.success(null);
                return;
            }
            case "isPinned": {
                ActivityManager am = (ActivityManager)
                    activity.getSystemService(Context.ACTIVITY_SERVICE);
                // Any lock-task state other than LOCK_TASK_MODE_NONE, whether locked or pinned, is
                // reported as true.
                result.success(am.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE);
                return;
            }
            case "deviceChecks": {
                // Tekshiruvlar alohida oqimda bajariladi.
                new Thread(new DeviceChecksTask(activity, result)).start();
                return;
            }
            case "requestPhoneState": {
                // If the permission is already granted, the reply is true at once; otherwise the
                // result is parked in pendingResult and answered after the system dialog returns.
                if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED) {
                    result.success(true);
                } else {
                    activity.pendingResult = result;
                    ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        activity.permissionRequestCode
                    );
                }
                return;
            }
            case "watchCalls": {
                final boolean on = Boolean.TRUE.equals(call.argument("on"));
                activity.runOnUiThread(new SecureScreenTask(on, activity, 3));
                result.success(null);
                return;
            }
            case "integrityToken": {
                // A missing or non-numeric cloudProjectNumber becomes 0, and a missing requestHash
                // becomes an empty string. Either one sends the INTEGRITY_CONFIG error, so a call
                // with cloudProjectNumber 0 never reaches the detector.
                long cpn = call.argument("cloudProjectNumber") instanceof Number ?
                    ((Number) call.argument("cloudProjectNumber")).longValue() : 0;
                String hash = call.argument("requestHash") != null ? (String) call.argument("requestHash") : "";
                if (cpn <= 0 || hash.length() == 0) {
                    result.error("INTEGRITY_CONFIG", "cloud project yo'q", null);
                    return;
                }
                // The detector is built on first access of the lazy field and reused by later
                // calls.
                DeviceTamperDetector detector = activity.integrityClient.getValue();
                // Both callbacks are bound to the same result, with mode 0 for a token and mode 1
                // for an error.
                UiDispatchFunction onToken = new UiDispatchFunction(0, activity, result);
                UiDispatchFunction onError = new UiDispatchFunction(1, activity, result);
                IntegrityTokenRequest request = new IntegrityTokenRequest(hash, onToken, detector, onError);
                // Shu loyiha uchun tayyor token provayderi bo'lsa, to'g'ridan-to'g'ri so'raladi.
                l_2 provider = detector.tokenProvider;
                // Reuse only applies when the stored provider was made for the same project
                // number; a different number falls through to the warm-up path.
                if (provider != null && detector.cloudProjectNumber == cpn) {
                    request.invoke(provider);
                    return;
                }
                Context applicationContext = detector.context.getApplicationContext();
                b0_2 managerHolder;
                // Locking on b_2.class lets concurrent callers create and share one holder. If the
                // application context has no application context of its own, the holder falls back
                // to the context it started from.
                synchronized (b_2.class) {
                    if (b_2.a == null) {
                        Context appContext = applicationContext.getApplicationContext();
                        b_2.a = new b0_2(appContext != null ? appContext : applicationContext, 5);
                    }
                    managerHolder = b_2.a;
                }
                e3.c_2 manager = (e3.c_2) managerHolder.g.f();
                byte setFlags = (byte) ((byte) 2 | 1);
                if (setFlags != 3) {
                    StringBuilder missing = new StringBuilder();
                    if ((setFlags & 1) == 0) {
                        missing.append(" cloudProjectNumber");
                    }
                    if ((setFlags & 2) == 0) {
                        missing.append(" webViewRequestMode");
                    }
                    Intrinsics.throwIllegalState("Missing required properties:".concat(missing.toString()));
                    return;
                }
                // From here the warm-up request carries only the project number; the hash is used
                // later through request.
                e3.n_2 warmUpRequest = new e3.n_2(cpn);
                i_2 integrityService = manager.a;
                integrityService.a_3.b("warmUpIntegrityToken(%s)", new Object[]{cpn});
                TaskCompletionSource completion = new TaskCompletionSource();
                e3.e_2 warmUpTask = new e3.e_2(integrityService, completion, cpn, completion);
                g3.c_2 dispatcher = integrityService.e;
                // warmUpTask is posted to the dispatcher's handler, and completion's task finishes
                // once that work settles it.
                dispatcher.a().post(new z_2(dispatcher, completion, completion, warmUpTask));
                // onSuccessTask starts the follow-up task built from manager and warmUpRequest
                // only after the first task succeeds; a failure skips it and passes straight
                // through to warmUp.
                Task warmUp = completion.getTask().onSuccessTask(new a1.a_2(6, manager, warmUpRequest));
                // Isitish natijasi IntegrityVerdictHandler'ga, xatosi onError'ga uzatiladi.
                IntegrityVerdictHandler onWarmedUp = new IntegrityVerdictHandler(detector, cpn, request);
                // The main-thread executor makes both listeners below run on the UI thread.
                Executor executor = TaskExecutors.MAIN_THREAD;
                // After a successful warm-up, IntegrityVerdictHandler goes on to request the token.
                // Any failure reaches the same onError as the direct path.
                warmUp.addOnSuccessListener(executor, new ResultCallback(onWarmedUp));
                warmUp.addOnFailureListener(executor, new ResultCallback(onError));
                return;
            }
            case "signingSha256": {
                String sha256 = null;
                try {
                    final PackageManager pm = activity.getPackageManager();
                    Signature signature = null;
                    // On API 28 and later the first APK content signer from signingInfo is used;
                    // on older versions the first entry of the signatures array is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        final PackageInfo pi = pm.getPackageInfo(
                            activity.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                        final SigningInfo si = pi.signingInfo;
                        if (si != null) {
                            final Signature[] signers = si.getApkContentsSigners();
                            if (signers != null && signers.length != 0) signature = signers[0];
                        }
                    } else {
                        final PackageInfo pi = pm.getPackageInfo(
                            activity.getPackageName(), PackageManager.GET_SIGNATURES);
                        if (pi.signatures != null && pi.signatures.length != 0) {
                            signature = pi.signatures[0];
                        }
                    }
                    // If no signature is found, sha256 stays null and null is sent as the reply.
                    if (signature != null) {
                        final MessageDigest md = MessageDigest.getInstance("SHA-256");
                        final byte[] digest = md.digest(signature.toByteArray());
                        // Each digest byte is rendered by HexFormatFunction and joined with an
                        // empty separator, prefix and postfix, and a limit of -1 means no
                        // truncation. A 32-byte SHA-256 digest therefore yields one continuous
                        // string.
                        sha256 = ArraysKt.joinToString(digest, "", "", "", -1, "...", new HexFormatFunction(0));
                    }
                } catch (Exception err) {
                    // Any failure in the lookup or the hashing is only logged; the reply below
                    // still succeeds, with null.
                    Log.w("SecureScreen", "signingSha256: " + err.getMessage());
                }
                result.success(sha256);
                return;
            }
            default:
                result.notImplemented();
        }
    }

    @Override
    public final void onDestroy() {
        // Activity yopilganda telefon-holati listener'ini olib tashlaymiz (leak/yetim
        // subscription'siz).
        if (phoneStateListener != null) {
            TelephonyManager tm = (TelephonyManager)
                getSystemService(TELEPHONY_SERVICE);
            // LISTEN_NONE stops all callbacks to this listener, and clearing the field makes a
            // repeated onDestroy skip this block.
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
        // The listener is removed before the superclass tears down the activity.
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again rather than read from grantResults, so a cancelled
        // dialog with an empty grantResults array still answers false without an index error.
        if (requestCode == permissionRequestCode && pendingResult != null) {
            pendingResult.success(ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
            // Clearing the field makes sure each parked result is answered only once.
            pendingResult = null;
        }
    }
}
