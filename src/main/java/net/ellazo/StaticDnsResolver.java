package net.ellazo;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

import org.xbill.DNS.Address;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Resolver;

import standin.ConfiguredSimpleResolver;

/**
 * Resolves host names and falls back to a fixed address only for the service host.
 */
public final class StaticDnsResolver implements Dns {

    public InetAddress staticAddress;
    public volatile boolean resolverReady;

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {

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
                        Resolver defaultResolver;
                        // Lookup's current default resolver is read and replaced under the same lock
                        // and kept first, ahead of four fixed public resolvers.
                        synchronized (Lookup.class) {
                            defaultResolver = Lookup.getDefaultResolver();
                        }

                        ConfiguredSimpleResolver googlePrimary = new ConfiguredSimpleResolver("8.8.8.8");
                        ConfiguredSimpleResolver googleSecondary = new ConfiguredSimpleResolver("8.8.4.4");

                        ConfiguredSimpleResolver cloudflare = new ConfiguredSimpleResolver("1.1.1.1");
                        ConfiguredSimpleResolver quad9 = new ConfiguredSimpleResolver("9.9.9.9");

                        Resolver[] customResolvers = new Resolver[] {
                                defaultResolver, googlePrimary, googleSecondary, cloudflare, quad9 };

                        ExtendedResolver multipleResolver = new ExtendedResolver(customResolvers);

                        synchronized (Lookup.class) {
                            Lookup.setDefaultResolver(multipleResolver);
                        }
                    } catch (UnknownHostException ex){
                        Log.w("DNS", "Couldn't initialize custom resolvers");
                    }
                    resolverReady = true;
                }
            }
        }

        try {
            return Collections.singletonList(Address.getByName(hostname));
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
