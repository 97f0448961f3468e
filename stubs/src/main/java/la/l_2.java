// Stand-in for OkHttp's Dns: the addresses of a host name.
package la;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface l_2 {
    List<InetAddress> a(String hostname) throws UnknownHostException;
}
