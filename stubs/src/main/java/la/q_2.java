// Stand-in for OkHttp's HttpUrl, handed on to it; f is the path segments.
package la;

import java.util.List;

import okhttp3.HttpUrl;

public final class q_2 {
    public final HttpUrl url;
    public final List<String> f;

    q_2(HttpUrl url) {
        this.url = url;
        f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class a_2 {
        private HttpUrl url;

        public a_2 d(q_2 base, String input) {
            url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
            return this;
        }

        public q_2 a() {
            return new q_2(url);
        }
    }
}
