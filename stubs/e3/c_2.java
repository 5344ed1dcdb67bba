// Stand-in for the Play Integrity manager; a is its service connection.
package e3;

public final class c_2 {
    public final i_2 a;

    public c_2(i_2 service) {
        this.a = service;
    }
}
