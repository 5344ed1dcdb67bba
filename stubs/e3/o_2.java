// Stand-in for the Play Integrity token request.
package e3;

import g3.l_2;

public final class o_2 {
    public final String requestHash;

    public o_2(String requestHash, l_2 verdictOptOut) {
        this.requestHash = requestHash;
    }
}
