// Stand-in for Play Core's logger that a ReceiverRegistry keeps; nothing calls it.
package g4;

public class f_2 {
}
