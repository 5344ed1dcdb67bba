// Stand-in for the Play Integrity token provider: its client a, the cloud project number b it was
// warmed up for and the warm-up session id c.
package e3;

public final class l_2 {
    public final m_2 a;
    public final long b;
    public final long c;

    public l_2(m_2 client, long cloudProjectNumber, long sessionId) {
        this.a = client;
        this.b = cloudProjectNumber;
        this.c = sessionId;
    }
}
