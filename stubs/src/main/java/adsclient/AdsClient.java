// Stand-in for the ads SDK's client: its flag store answers each flag's default.
package adsclient;

import ads.AdsFlags;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(AdsFlags flag) {
            return flag.defaultValue;
        }
    }
}
