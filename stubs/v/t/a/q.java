// Stand-in for an unidentified third-party SDK that the code names only by its obfuscated class
// v.t.a.q: a(Context) starts it in the main process and a(Context, boolean) hands it the
// attribution result of a first launch. It does nothing beyond logging what it is given.
package v.t.a;

import android.content.Context;
import android.util.Log;

public class q {

    public static void a(Context context) {
        Log.i("v.t.a.q", "init");
    }

    public static void a(Context context, boolean attributed) {
        Log.i("v.t.a.q", "attributed " + attributed);
    }
}
