// Stand-in for Retrofit's CompletableFuture call adapter factory, which this host's platform does not offer.
package eb;

public final class e_2 extends c_2.a_2 {
    public static final c_2.a_2 a = new e_2();
}
