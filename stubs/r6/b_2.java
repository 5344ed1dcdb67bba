// Stand-in for Kotlin standard library file and hex functions: hands on to kotlin.io and kotlin.text.
package r6;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

public final class b_2 {
    /** The file's text, read as UTF-8. */
    public static String t(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** The bytes as lowercase hex digits. */
    public static String j(byte[] bytes) {
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }
}
