package net.ellazo;

import android.util.Log;

import cb.f2_2;
import cb.l0_2;
import cb.u1_2;
import cb.v_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import la.l_2;

/**
 * Resolves host names and falls back to a fixed address only for the service host.
 */
public final class StaticDnsResolver implements l_2 {

    public InetAddress staticAddress;
    public volatile boolean resolverReady;

    @Override
    public final List<InetAddress> a(String hostname) throws UnknownHostException {

        // Setup runs on the first call only, under this resolver's lock. The flag is set when it is
        // done, so no thread sees it ready before the fallback address. A failed setup is never
        // retried.
        if (!resolverReady) {
            synchronized (this) {
                if (!resolverReady) {

                    try {
                        // An IP literal is parsed without a lookup. If this fails, staticAddress stays
                        // null and no fallback exists.
                        staticAddress = InetAddress.getByName("203.0.113.10");
                    } catch (UnknownHostException ex) {
                        Log.w("DNS", "Couldn't initialize static IP address");
                    }

                    try {
                        u1_2 defaultResolver;
                        // The current l0_2.v is read and replaced under the same lock and kept first,
                        // ahead of four fixed public resolvers.
                        synchronized (l0_2.class) {
                            defaultResolver = l0_2.v;
                        }

                        f2_2 googlePrimary = new f2_2("8.8.8.8");
                        f2_2 googleSecondary = new f2_2("8.8.4.4");

                        f2_2 clourdHigh = new f2_2("1.1.1.1");
                        f2_2 quadSecondary = new f2_2("9.9.9.9");

                        u1_2[] customResolvers = new u1_2[] {
                                defaultResolver, googlePrimary, googleSecondary, clourdHigh, quadSecondary };

                        v_2 multipleResolver = new v_2(customResolvers);

                        synchronized (l0_2.class) {
                            l0_2.v = multipleResolver;
                        }
                    } catch (UnknownHostException ex){
                        Log.w("DNS", "Couldn't initialize custom resolvers");
                    }
                    resolverReady = true;
                }
            }
        }

        try {
            return Collections.singletonList(e0.b_2.b(hostname));
        } catch (UnknownHostException uh) {
            // Fall back to the fixed address when the service host can't be resolved
            if ("service.mailhost.example".equals(hostname)) {
                if (staticAddress != null) {
                    return Collections.singletonList(staticAddress);
                }
            }

            // Other hosts, or a missing fixed address, rethrow the original exception.
            throw uh;
        }
    }
}
