// Stand-in for the Play Integrity client that a token provider uses; a is its service.
package e3;

public final class m_2 {
    public final i_2 a;

    public m_2(i_2 service) {
        this.a = service;
    }
}
