// Stand-in for Retrofit's CallAdapter and its Factory; calls here are always plain b_2 calls.
package eb;

public interface c_2 {
    abstract class a_2 {
    }
}
