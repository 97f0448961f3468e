// Stand-in for dnsjava's Address.getByName, resolving through cb.l0_2.v; handed on to dnsjava.
package e0;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.xbill.DNS.Address;
import org.xbill.DNS.Lookup;

import cb.l0_2;

public final class b_2 {
    public static InetAddress b(String hostname) throws UnknownHostException {
        synchronized (l0_2.class) {
            Lookup.setDefaultResolver(l0_2.v);
        }
        return Address.getByName(hostname);
    }
}
