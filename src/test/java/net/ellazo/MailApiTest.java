/*
 * Runs MailApi calls end to end through RetrofitFactory against a local MailServer. Host names are
 * answered by a DnsServer built on the names map. Both servers start before and stop after every
 * test. The base URL property is set before Retrofit is built, so each test talks to the port of
 * its own server.
 */
package net.ellazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.DnsServer;
import standin.MailServer;

@RunWith(RobolectricTestRunner.class)
public class MailApiTest {
    /**
     * The map is mutable: the resolver test changes entries after the DnsServer is built, and
     * later lookups see those changes.
     */
    private final Map<String, String> names = new HashMap<>(Map.of("service.mailhost.example", "127.0.0.1"));
    private DnsServer dns;
    private MailServer mail;
    private MailApi api;

    @Before
    public void startServices() throws IOException {
        dns = new DnsServer(names);
        mail = new MailServer("key", List.of("mailhost.example"));
        System.setProperty("mail.baseUrl", "http://service.mailhost.example:" + mail.port() + "/");
        api = RetrofitFactory.createRetrofit().create(MailApi.class);
    }

    @After
    public void stopServices() {
        dns.close();
        mail.stop();
    }

    @Test
    public void fourCallsReachTheMailService() throws IOException {
        assertEquals(List.of("mailhost.example"), api.getDomains("key").execute().body());
        assertTrue(api.getEmail("ann@mailhost.example", "key").execute().body().string().contains("ann@mailhost.example"));
        // deliver returns the id that getMessages then reports for the first message.
        int id = mail.deliver("ann@mailhost.example", "bob@example.org", "Hello");
        List<Message> messages = api.getMessages("ann@mailhost.example", "key").execute().body();
        assertEquals(id, messages.get(0).id);
        assertEquals("Hello", messages.get(0).subject);
        assertTrue(api.getMessage(id, "key").execute().body().string().contains("Hello"));
        // Fetching the message removed it, so the mailbox list is empty afterwards.
        assertTrue(api.getMessages("ann@mailhost.example", "key").execute().body().isEmpty());
    }

    @Test
    public void wrongKeyAndOtherDomainAreRefused() throws IOException {
        // Refusals come back as unsuccessful responses, not as exceptions.
        assertFalse(api.getDomains("wrong").execute().isSuccessful());
        assertFalse(api.getEmail("ann@other.example", "key").execute().isSuccessful());
    }

    @Test
    public void resolverAsksTheDnsAndFallsBackOnlyForTheServiceHost() throws UnknownHostException {
        StaticDnsResolver resolver = new StaticDnsResolver();
        names.put("inbox.example", "127.0.0.7");
        assertEquals("127.0.0.7", resolver.lookup("inbox.example").get(0).getHostAddress());
        // Only the service host has a fallback. Once the DNS no longer knows it, a fixed address
        // is returned, while an unknown name still throws UnknownHostException.
        names.remove("service.mailhost.example");
        assertEquals("203.0.113.10", resolver.lookup("service.mailhost.example").get(0).getHostAddress());
        assertThrows(UnknownHostException.class, () -> resolver.lookup("nowhere.example"));
    }
}
