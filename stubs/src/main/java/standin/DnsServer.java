// Stand-in for a DNS server where dns.server points (UDP on 127.0.0.1): A records from a map, NXDOMAIN for other names.
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Map;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Rcode;
import org.xbill.DNS.Record;
import org.xbill.DNS.ResolverConfig;
import org.xbill.DNS.Section;
import org.xbill.DNS.Type;

public final class DnsServer extends Thread {
    private final DatagramSocket socket;
    private final Map<String, String> addresses;

    /** Answers for the names of the map (without a final dot), each with its IPv4 address. */
    public DnsServer(Map<String, String> addresses) throws IOException {
        this.addresses = addresses;
        socket = new DatagramSocket(ResolverConfig.getCurrentConfig().server());
        setDaemon(true);
        start();
    }

    public void close() {
        socket.close();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                Message query = new Message(Arrays.copyOf(buffer, packet.getLength()));
                Record question = query.getQuestion();
                Message reply = new Message(query.getHeader().getID());
                reply.getHeader().setFlag(Flags.QR);
                reply.addRecord(question, Section.QUESTION);
                // The name is looked up in lowercase and without its final dot, so a map key with
                // capitals never matches.
                String address = addresses.get(question.getName().toString(true).toLowerCase());
                if (address == null) {
                    reply.getHeader().setRcode(Rcode.NXDOMAIN);
                } else if (question.getType() == Type.A) {
                    reply.addRecord(new ARecord(question.getName(), DClass.IN, 0, InetAddress.getByName(address)), Section.ANSWER);
                }
                byte[] answer = reply.toWire();
                socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // A closed socket ends the loop; a bad packet is dropped
            }
        }
    }
}
