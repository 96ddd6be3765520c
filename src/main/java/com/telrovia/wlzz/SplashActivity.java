/*
 * Splash screen on a white background that opens MainActivity when the splash stops.
 */
package com.telrovia.wlzz;

import android.content.Intent;
import android.graphics.Color;

import com.baimagamesxiaomi.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this,   MainActivity.class );
        startActivity(intent);
        // Finishing removes the splash from the back stack.
        finish();
    }
}
