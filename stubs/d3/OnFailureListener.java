// Stand-in for Play services Tasks' OnFailureListener.
package d3;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
