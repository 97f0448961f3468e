// Stand-in for dnsjava's Lookup: v is the default resolver.
package cb;

public final class l0_2 {
    public static u1_2 v = new v_2();
}
