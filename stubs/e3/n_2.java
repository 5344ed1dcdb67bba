// Stand-in for the Play Integrity warm-up request.
package e3;

public final class n_2 {
    public final long cloudProjectNumber;

    public n_2(long cloudProjectNumber) {
        this.cloudProjectNumber = cloudProjectNumber;
    }
}
