// Stand-in for dnsjava's SimpleResolver; where dns.server is set, it asks that server in place of the given one.
package cb;

import java.net.UnknownHostException;

import org.xbill.DNS.SimpleResolver;

public final class f2_2 extends SimpleResolver implements u1_2 {
    public f2_2(String hostname) throws UnknownHostException {
        // A null name makes dnsjava take the first dns.server entry
        super(System.getProperty("dns.server") != null ? null : hostname);
    }
}
