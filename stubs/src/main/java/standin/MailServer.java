// Stand-in for the mail service that MailApi calls: HTTP on 127.0.0.1, one API key, domains and mailboxes kept in memory.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MailServer {
    private final HttpServer server;
    private final String apiKey;
    private final List<String> domains;
    private final Map<String, List<Map<String, Object>>> mailboxes = new HashMap<>();
    private int lastId;

    public MailServer(String apiKey, List<String> domains) throws IOException {
        this.apiKey = apiKey;
        this.domains = domains;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Puts a message in the mailbox of an address and gives its id. */
    public synchronized int deliver(String address, String from, String subject) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", ++lastId);
        message.put("from", from);
        message.put("subject", subject);
        mailboxes.computeIfAbsent(address, a -> new ArrayList<>()).add(message);
        return lastId;
    }

    /** Paths are /api/{call}/{argument}/{key}, or /api/domains/{key}. */
    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String call = parts[2] + " " + exchange.getRequestMethod();
        String argument = parts.length > 4 ? parts[3] : "";
        Object answer = null;
        if (!parts[parts.length - 1].equals(apiKey)) {
            // A wrong key gets no answer and so is refused below
        } else if (call.equals("domains GET")) {
            answer = domains;
        } else if (call.equals("email GET") && domains.contains(argument.substring(argument.indexOf('@') + 1))) {
            mailboxes.computeIfAbsent(argument, a -> new ArrayList<>());
            answer = Map.of("email", argument);
        } else if (call.equals("messages GET")) {
            answer = mailboxes.get(argument);
        } else if (call.equals("message DELETE")) {
            for (List<Map<String, Object>> mailbox : mailboxes.values()) {
                for (Map<String, Object> message : mailbox) {
                    if (String.valueOf(message.get("id")).equals(argument)) {
                        mailbox.remove(message);
                        answer = message;
                        break;
                    }
                }
            }
        }
        byte[] body = new Gson().toJson(answer != null ? answer : Map.of("error", "refused")).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer != null ? 200 : 403, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
