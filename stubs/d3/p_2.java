// Stand-in for the executor that Play services Tasks run listeners on.
package d3;

import java.util.concurrent.Executor;

public interface p_2 extends Executor {
}
