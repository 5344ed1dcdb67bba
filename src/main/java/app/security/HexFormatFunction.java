/*
 * Function1 whose mode picks the behaviour: mode 0 formats a Byte as two lowercase hex digits, and
 * any other mode returns the argument when it is a q_2, else null.
 */
package app.security;

import kotlin.jvm.functions.Function1;

import z6.q_2;

public final class HexFormatFunction implements Function1 {
    public final int mode;

    public HexFormatFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Byte b = (Byte) obj;
                // Byte 10 gives "0a" and byte -1 gives "ff", since %02x formats a Byte by its
                // unsigned 8-bit value.
                return String.format("%02x", b);
            default:
                m6.e_2 element = (m6.e_2) obj;
                return element instanceof q_2 ? element : null;
        }
    }
}
