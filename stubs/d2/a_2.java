// Stand-in for datatransport's clock; a type only.
package d2;

public interface a_2 {
}
