// Stand-in for dnsjava's SimpleResolver with a fixed server: where dns.server is set, it asks that server in place of the given one.
package standin;

import java.net.UnknownHostException;

import org.xbill.DNS.SimpleResolver;

public final class ConfiguredSimpleResolver extends SimpleResolver {
    public ConfiguredSimpleResolver(String hostname) throws UnknownHostException {
        // A null name makes dnsjava take the first dns.server entry
        super(System.getProperty("dns.server") != null ? null : hostname);
    }
}
