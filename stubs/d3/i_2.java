// Stand-in for Play services TaskCompletionSource: completes its task a.
package d3;

public final class i_2 {
    public final q_2 a = new q_2();

    public final void setResult(Object result) {
        a.complete(result, null);
    }

    public final void setException(Exception exception) {
        a.complete(null, exception);
    }
}
