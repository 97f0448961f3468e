// Stand-in for Retrofit's Optional converter factory, which is not public and which this host's platform does not offer.
package eb;

public final class v_2 {
    public static final v_2 a = new v_2();
}
