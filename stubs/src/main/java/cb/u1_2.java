// Stand-in for dnsjava's Resolver.
package cb;

import org.xbill.DNS.Resolver;

public interface u1_2 extends Resolver {
}
