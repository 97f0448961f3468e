// Stand-in for dnsjava's ExtendedResolver: each resolver in turn until one answers.
package cb;

import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Resolver;

public final class v_2 extends ExtendedResolver implements u1_2 {
    /** The system's resolvers, from dns.server where it is set. */
    public v_2() {
        super();
    }

    public v_2(Resolver[] resolvers) {
        super(resolvers);
    }
}
