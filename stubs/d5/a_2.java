// Stand-in for Flutter's MethodChannel.Result: the answer to one call, as the Dart side gets it.
package d5;

public final class a_2 {
    public boolean answered;
    public boolean notImplemented;
    public Object value;
    public String errorCode;
    public String errorMessage;

    /** Not implemented. */
    public final void a() {
        answer();
        notImplemented = true;
    }

    /** An error. */
    public final void b(String code, String message, Object details) {
        answer();
        errorCode = code;
        errorMessage = message;
    }

    /** Success with value. */
    public final void c(Object value) {
        answer();
        this.value = value;
    }

    private void answer() {
        if (answered) {
            throw new IllegalStateException("Reply already submitted");
        }
        answered = true;
    }
}
