// Stand-in for Play services Tasks' OnSuccessListener.
package d3;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
