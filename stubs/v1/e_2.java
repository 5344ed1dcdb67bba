// Stand-in for a datatransport backend (Google's server is not reached): keeps its creation context.
package v1;

public final class e_2 {
    public final b_2 creationContext;

    public e_2(b_2 creationContext) {
        this.creationContext = creationContext;
    }
}
