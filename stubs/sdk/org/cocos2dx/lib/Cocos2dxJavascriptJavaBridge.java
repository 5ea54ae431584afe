// Stand-in for the Cocos2d-x JS bridge: logs each script and keeps it in SCRIPTS.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> SCRIPTS = Collections.synchronizedList(new ArrayList<>());

    public static int evalString(String script) {
        Log.i("Cocos2dxJSBridge", script);
        SCRIPTS.add(script);
        return 0;
    }
}
