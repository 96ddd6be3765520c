// Stand-in for the channel SDK's splash: a view in getBackgroundColor(), then onSplashStop().
package com.baimagamesxiaomi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public abstract class GameSplashActivity extends Activity {
    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(getBackgroundColor());
        setContentView(view);
        new Handler(getMainLooper()).postDelayed(this::onSplashStop, 2000);
    }
}
