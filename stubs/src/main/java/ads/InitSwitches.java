// Stand-in for the ads SDK's initialization switches, both off by default.
package ads;

public final class InitSwitches {
    public static final InitSwitches backgroundInit = new InitSwitches(Boolean.FALSE);
    public static final InitSwitches parallelInit = new InitSwitches(Boolean.FALSE);
    private final Object value;

    public InitSwitches(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
