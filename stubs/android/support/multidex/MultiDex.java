// Stand-in for the support library's MultiDex, which is not served: on the JVM there are no
// secondary dex files, so there is nothing to install.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}
