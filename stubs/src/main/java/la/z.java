// Stand-in for OkHttp's ResponseBody: the body of a response, already read as text.
package la;

public final class z {
    private final String body;

    public z(String body) {
        this.body = body;
    }

    public String string() {
        return body;
    }
}
