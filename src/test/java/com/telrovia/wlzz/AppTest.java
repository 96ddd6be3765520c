/*
 * Robolectric tests that drive the splash screen, the game activity and its script bridge through
 * the stubbed engine player, and read what reached the game from that player's log tag. startGame
 * fakes a device with GL ES 2.0 before building MainActivity, because without it the activity only
 * shows a toast and registers no script calls. sentToGame returns the logged calls in order, so
 * lifecycle calls appear in the expected lists.
 */
package com.telrovia.wlzz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static ActivityController<MainActivity> startGame(Intent intent) {
        ConfigurationInfo info = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in the high 16 bits, so 0x20000 is 2.0, which is
        // exactly the stub's minimum.
        info.reqGlEsVersion = 0x20000;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setDeviceConfigurationInfo(info);
        // setup() runs the activity through create, start and resume, so the player already logs
        // resume() before the test makes any call.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static List<String> sentToGame() {
        return ShadowLog.getLogsForTag("EgretNativeAndroid").stream().map(log -> log.msg).toList();
    }

    @Test
    public void startGoesFromSplashToGameScreenWithPlayer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The stub splash fills its content view with getBackgroundColor(), so this asserts that
        // SplashActivity returns white.
        assertEquals(Color.WHITE, ((ColorDrawable) shadowOf(splash).getContentView().getBackground()).getColor());
        // The stub posts onSplashStop 2000 ms later on the main looper, so nothing has started
        // until that looper advances.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the main looper two seconds runs the delayed onSplashStop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity game = startGame(next).get();
        assertSame(game.nativeAndroid.getRootFrameLayout(), shadowOf(game).getContentView());
    }

    @Test
    public void gameScreenWithoutGlEs2ShowsMessageAndRegistersNoScriptCall() {
        // This skips startGame, so the device never reports GL ES 2.0 and the version check fails.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("This device does not support OpenGL ES 2.0.", ShadowToast.getTextOfLatestToast());
        // The stub returns false only when no interface is registered under the name.
        assertFalse(game.nativeAndroid.callFromScript("Init", ""));
    }

    @Test
    public void scriptCallsAccountChangesPauseResumeAndBackKeyReachTheGame() {
        ActivityController<MainActivity> controller = startGame(null);
        MainActivity game = controller.get();
        game.nativeAndroid.callFromScript("Init", "");
        game.nativeAndroid.callFromScript("Login", "");
        game.nativeAndroid.callFromScript("Pay", "{}");
        // UploadData is registered, so this returns true, but it sends nothing back; the expected
        // list has no entry for it.
        assertTrue(game.nativeAndroid.callFromScript("UploadData", "{}"));
        // These are called on the activity directly, not through callFromScript, and each adds one
        // message.
        game.Logout();
        game.SwitchAccount();
        controller.pause().resume();
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first resume() comes from setup() in startGame, and the later pause() and resume()
        // come from the controller.
        assertEquals(List.of("resume()", "sdkInited(true)", "sdkLogined(1,1,1,1,)", "sdkPaid(true)", "sdkLoginOut()",
                "sdkSwitchAccount()", "pause()", "resume()", "exitGame()"), sentToGame());
    }
}
