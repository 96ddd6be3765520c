// Stand-in for the channel SDK's Application.
package com.baimagamesxiaomi;

public class GameApplication extends android.app.Application {
}
