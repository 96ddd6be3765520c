/*
 * Application subclass whose onCreate only delegates to the inherited com.baimagamesxiaomi
 * GameApplication.
 */
package com.telrovia.wlzz;

public class GameApplication extends com.baimagamesxiaomi.GameApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
