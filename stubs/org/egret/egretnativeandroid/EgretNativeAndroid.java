// Stand-in for the Egret engine player: renders nothing, runs no script; callFromScript plays the
// script's part, and what goes to the game is logged.
package org.egret.egretnativeandroid;

import android.app.Activity;
import android.app.ActivityManager;
import android.util.Log;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer.INativeInterface;

import java.util.HashMap;

public class EgretNativeAndroid {
    private static final String TAG = "EgretNativeAndroid";

    public static class Config {
        public boolean showFPS, disableNativeRender, clearCache;
        public int fpsLogTime, loadingTimeout;
    }

    public final Config config = new Config();
    private final FrameLayout rootFrameLayout;
    private final HashMap<String, INativeInterface> interfaces = new HashMap<>();

    public EgretNativeAndroid(Activity activity) {
        rootFrameLayout = new FrameLayout(activity);
    }

    public boolean checkGlEsVersion() {
        ActivityManager manager = rootFrameLayout.getContext().getSystemService(ActivityManager.class);
        return manager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

    /**
     * In this stub initialize ignores the URL and always returns true, whereas the real player
     * loads the game from that URL and can report failure.
     */
    public boolean initialize(String gameUrl) {
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void setExternalInterface(String name, INativeInterface nativeInterface) {
        interfaces.put(name, nativeInterface);
    }

    public boolean callFromScript(String name, String message) {
        INativeInterface nativeInterface = interfaces.get(name);
        if (nativeInterface != null) nativeInterface.callback(message);
        return nativeInterface != null;
    }

    public void callExternalInterface(String name, String value) {
        Log.i(TAG, name + "(" + value + ")");
    }

    public void pause() { Log.i(TAG, "pause()"); }
    public void resume() { Log.i(TAG, "resume()"); }
    public void exitGame() { Log.i(TAG, "exitGame()"); }
}
