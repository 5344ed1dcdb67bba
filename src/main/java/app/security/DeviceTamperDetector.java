/*
 * Gathers device-integrity signals by probing files, installed packages, build properties, a
 * shell, the process memory maps, loopback ports, thread names and the call stack, and returns
 * them in one ordered map. collectSignals runs the probes in a fixed order: root checks, then hook
 * checks, then emulator and debugger checks. The labels from each of the root and hook groups are
 * deduplicated in first-seen order and appended to a shared reasons list. getSystemProperty feeds
 * the build-property check through reflection. Each probe swallows its own exceptions, so a failed
 * probe adds no label. IntegrityVerdictHandler writes tokenProvider and cloudProjectNumber, and
 * collectSignals never reads them.
 */
package app.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Debug;

import e3.l_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Collects local root, hook, emulator and debugger signals. It also keeps the latest token
 * provider and the cloud project number it was prepared for.
 */
public final class DeviceTamperDetector {
    public l_2 tokenProvider;
    public long cloudProjectNumber;
    public final Context context;

    public DeviceTamperDetector(Context context) {
        this.context = context;
    }

    /**
     * Returns the keys rooted, hooked, emulator, debugger, appDebuggable and reasons. reasons
     * lists the distinct root labels, then the distinct hook labels, then "emulator" and
     * "debugger" when those fire. Example: if only /system/xbin/su exists, the shell prints
     * nothing and only port 27042 accepts, reasons is [su, frida-port], with rooted and hooked
     * true.
     */
    public final LinkedHashMap collectSignals() {
        List<Object> reasons = new ArrayList<>();
        List<Object> rootIndicators = new ArrayList<>();
        List<String> suPaths = ArraysKt.asList(new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su", "/system/usr/we-need-root/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su", "/system/sbin/su", "/vendor/bin/su", "/system/app/Superuser.apk"});
        // Each path list stops at its first existing file, so one list adds at most one label
        // however many of its paths exist.
        if (!suPaths.isEmpty()) {
            Iterator<String> it = suPaths.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (new File(it.next()).exists()) {
                    rootIndicators.add("su");
                    break;
                }
            }
        }
        List<String> magiskPaths = ArraysKt.asList(new String[]{"/sbin/.magisk", "/data/adb/magisk", "/data/adb/modules", "/data/adb/ksu", "/dev/.magisk", "/cache/.disable_magisk", "/data/adb/ap"});
        if (!magiskPaths.isEmpty()) {
            Iterator<String> it = magiskPaths.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (new File(it.next()).exists()) {
                    rootIndicators.add("magisk");
                    break;
                }
            }
        }
        List<String> rootPkgs = ArraysKt.asList(new String[]{"com.topjohnwu.magisk", "io.github.vvb2060.magisk", "me.weishu.kernelsu", "me.bmax.apatch", "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.noshufou.android.su", "com.kingroot.kinguser"});
        if (!rootPkgs.isEmpty()) {
            Iterator<String> it = rootPkgs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String pkg = it.next();
                // getPackageInfo throws when the package is not installed, and the catch moves on
                // to the next name. The first installed package adds root-app and ends the loop.
                try {
                    this.context.getPackageManager().getPackageInfo(pkg, 0);
                    rootIndicators.add("root-app");
                    break;
                } catch (Exception ignored) {
                }
            }
        }
        // The match is case-sensitive, and a null TAGS skips the check.
        if (Build.TAGS != null && StringsKt.contains(Build.TAGS, "test-keys", false)) {
            rootIndicators.add("test-keys");
        }
        // getSystemProperty returns null when the lookup fails, so neither comparison matches and
        // no label is added.
        if (Intrinsics.areEqual(getSystemProperty("ro.debuggable"), "1") || Intrinsics.areEqual(getSystemProperty("ro.secure"), "0")) {
            rootIndicators.add("insecure-build");
        }
        try {
            // Asks the shell whether su resolves. Output that is not blank adds "su-path".
            // A shell that fails to start is ignored. The reader is closed and the process
            // destroyed after the read.
            Process process = Runtime.getRuntime().exec(new String[]{"/system/bin/sh", "-c", "command -v su"});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charsets.UTF_8), ConstantsKt.DEFAULT_BUFFER_SIZE)) {
                String output = TextStreamsKt.readText(reader);
                if (!StringsKt.isBlank(output)) {
                    rootIndicators.add("su-path");
                }
            } finally {
                process.destroy();
            }
        } catch (Exception ignored) {
        }
        // The LinkedHashSet drops repeated labels and keeps their first-seen order. rooted is true
        // when any root probe fired.
        Collection rootReasons = CollectionsKt.toList(new LinkedHashSet(rootIndicators));
        reasons.addAll(rootReasons);
        boolean rooted = !rootReasons.isEmpty();
        List<Object> hookIndicators = new ArrayList<>();
        String commName = null;
        try {
            // The whole maps file is read as one string and matched case-insensitively. The first
            // substring found adds hook-lib once, and an unreadable file adds nothing.
            String mapsText = FilesKt.readText(new File("/proc/self/maps"), Charsets.UTF_8);
            List<String> hookSubstrings = ArraysKt.asList(new String[]{"frida", "gum-js-loop", "gadget", "xposed", "lsposed", "edxposed", "substrate", "riru", "zygisk", "libsandhook"});
            if (!hookSubstrings.isEmpty()) {
                Iterator<String> it = hookSubstrings.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (StringsKt.contains(mapsText, it.next(), true)) {
                        hookIndicators.add("hook-lib");
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Each port gets a loopback TCP connect with an 80 ms timeout. A refused or timed-out
        // connect throws and is swallowed. If both ports accept, frida-port is added twice, and
        // the set at 262 collapses the duplicate.
        for (int port : new int[]{27042, 27043}) {
            try {
                Socket sock = new Socket();
                try {
                    sock.connect(new InetSocketAddress("127.0.0.1", port), 80);
                    hookIndicators.add("frida-port");
                    try {
                        sock.close();
                    } catch (Exception ignored) {
                    }
                } catch (Throwable th) {
                    // Closes the socket and rethrows the original failure.
                    CloseableKt.closeFinally(sock, th);
                    throw th;
                }
            } catch (Exception ignored) {
            }
        }
        try {
            // listFiles returns null when the directory cannot be listed. In that case an empty list
            // is scanned instead.
            File[] taskFiles = new File("/proc/self/task").listFiles();
            Collection<String> threadNames;
            if (taskFiles != null) {
                List<String> commNames = new ArrayList<>();
                // Each task entry's comm file is read as a thread name. An entry whose file cannot
                // be read is skipped.
                for (File file : taskFiles) {
                    try {
                        String threadText = FilesKt.readText(new File(file, "comm"), Charsets.UTF_8);
                        // Trims whitespace and space characters from both ends.
                        int endIndex = threadText.length() - 1;
                        int startIndex = 0;
                        boolean startFound = false;
                        // Example: the text "\tgmain\n" (length 7) moves startIndex to 1, sets
                        // startFound at 'g', then lowers endIndex from 6 to 5, which gives
                        // "gmain". Empty text skips the loop and yields "".
                        while (startIndex <= endIndex) {
                            char charAt = startFound ? threadText.charAt(endIndex) : threadText.charAt(startIndex);
                            if (Character.isWhitespace(charAt) || Character.isSpaceChar(charAt)) {
                                if (startFound) {
                                    endIndex--;
                                } else {
                                    startIndex++;
                                }
                            } else if (startFound) {
                                break;
                            } else {
                                startFound = true;
                            }
                        }
                        commName = threadText.subSequence(startIndex, endIndex + 1).toString();
                    } catch (Exception ignored) {
                        commName = null;
                    }
                    // commName is reset after each add, so a later failed read cannot reuse a
                    // previous thread's name.
                    if (commName != null) {
                        commNames.add(commName);
                        commName = null;
                    }
                }
                threadNames = commNames;
            } else {
                threadNames = CollectionsKt.emptyList();
            }
            if (!threadNames.isEmpty()) {
                Iterator<String> it = threadNames.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String comm = it.next();
                    // The match is case-sensitive. The first thread name containing any of the
                    // three substrings adds frida-thread once.
                    if (StringsKt.contains(comm, "gmain", false) || StringsKt.contains(comm, "gum-js", false) || StringsKt.contains(comm, "pool-frida", false)) {
                        hookIndicators.add("frida-thread");
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Scans the current thread's stack frames for a class name containing xposed, ignoring
        // case. The first hit adds xposed-stack.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        int count = stack.length;
        for (int i = 0; i < count; i++) {
            String className = stack[i].getClassName();
            if (!StringsKt.contains(className, "xposed", true)) {
            } else {
                hookIndicators.add("xposed-stack");
                break;
            }
        }
        // Uses the same install probe as the root package list, so only the first installed
        // package adds hook-app.
        List<String> hookPkgs = ArraysKt.asList(new String[]{"de.robv.android.xposed.installer", "org.lsposed.manager", "io.va.exposed", "com.saurik.substrate"});
        if (!hookPkgs.isEmpty()) {
            Iterator<String> it = hookPkgs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String pkg = it.next();
                try {
                    this.context.getPackageManager().getPackageInfo(pkg, 0);
                    hookIndicators.add("hook-app");
                    break;
                } catch (Exception ignored) {
                }
            }
        }
        Collection hookReasons = CollectionsKt.toList(new LinkedHashSet(hookIndicators));
        reasons.addAll(hookReasons);
        boolean hooked = !hookReasons.isEmpty();
        // Null Build fields become empty strings so the startsWith, contains and equals tests
        // below cannot throw.
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint == null) {
            fingerprint = "";
        }
        String model = Build.MODEL;
        if (model == null) {
            model = "";
        }
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        }
        String hardware = Build.HARDWARE;
        if (hardware == null) {
            hardware = "";
        }
        String product = Build.PRODUCT;
        if (product == null) {
            product = "";
        }
        // Any single string test or either qemu device file marks a suspected emulator. The
        // hardware and product equals tests are exact, and the contains tests are case-sensitive.
        boolean suspectedEmulator = fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || StringsKt.contains(fingerprint, "emulator", false) || StringsKt.contains(model, "google_sdk", false) || StringsKt.contains(model, "Emulator", false) || StringsKt.contains(model, "Android SDK built for", false) || StringsKt.contains(manufacturer, "Genymotion", false) || hardware.equals("goldfish") || hardware.equals("ranchu") || StringsKt.contains(hardware, "vbox", false) || StringsKt.contains(product, "sdk_gphone", false) || product.equals("google_sdk") || StringsKt.contains(product, "emulator", false) || StringsKt.contains(product, "simulator", false) || new File("/dev/qemu_pipe").exists() || new File("/dev/socket/qemud").exists();
        if (suspectedEmulator) {
            reasons.add("emulator");
        }
        // Counts a debugger that is connected or one the process is waiting for.
        boolean debuggerAttached = Debug.isDebuggerConnected() || Debug.waitingForDebugger();
        if (debuggerAttached) {
            reasons.add("debugger");
        }
        // FLAG_DEBUGGABLE is reported as its own key and never added to reasons.
        boolean appDebuggable = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Pair[] signals = {
                new Pair("rooted", Boolean.valueOf(rooted)),
                new Pair("hooked", Boolean.valueOf(hooked)),
                new Pair("emulator", Boolean.valueOf(suspectedEmulator)),
                new Pair("debugger", Boolean.valueOf(debuggerAttached)),
                new Pair("appDebuggable", Boolean.valueOf(appDebuggable)),
                new Pair("reasons", reasons)
        };
        // Sized for the six entries. LinkedHashMap keeps the keys in the order of the signals
        // array.
        LinkedHashMap signalMap = new LinkedHashMap(MapsKt.mapCapacity(6));
        for (Pair signal : signals) {
            signalMap.put(signal.getFirst(), signal.getSecond());
        }
        return signalMap;
    }

    /**
     * Calls the static android.os.SystemProperties.get(key) by reflection, with a null receiver. A
     * non-String result or any lookup or invocation failure returns null.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Object value = cls.getMethod("get", String.class).invoke(null, key);
            return value instanceof String ? (String) value : null;
        } catch (Exception ignored) {
            return null;
        }
    }
}
