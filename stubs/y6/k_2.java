// Stand-in for Kotlin standard library string functions: hands on to kotlin.text.StringsKt.
package y6;

import kotlin.text.StringsKt;

public final class k_2 {
    /** Whether text contains other. */
    public static boolean C(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Whether text is empty or only whitespace. */
    public static boolean F(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
