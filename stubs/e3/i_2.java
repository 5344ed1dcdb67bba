// Stand-in for the Play Integrity service (a Google service): keeps the warm-up sessions that it
// issued, each with its cloud project number. Its calls run through the dispatcher e.
package e3;

import g3.Logger;
import g3.c_2;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    public final Logger a_3 = new Logger();
    public final c_2 e = new c_2();
    public final Map<Long, Long> sessions = new HashMap<>();
}
