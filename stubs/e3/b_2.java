// Stand-in for the Play Integrity factory: a holds the shared component once MainActivity makes it.
package e3;

import androidx.lifecycle.b0_2;

public final class b_2 {
    public static b0_2 a;
}
