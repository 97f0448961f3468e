// Stand-in for Gson, handed on to Gson.
package t8;

import com.google.gson.Gson;

public final class h_2 {
    public final Gson gson = new Gson();
}
