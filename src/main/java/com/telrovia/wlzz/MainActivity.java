/*
 * Hosts an Egret native player that loads the page at gameUrl and bridges it to Java. onCreate
 * builds and configures the player, registers named JavaScript callbacks, then initializes it and
 * shows its root layout. Each callback runs a Java method that answers the game through a named
 * external interface, such as sdkInited or sdkLogined. Activity pause, resume and back-key events
 * are passed on to the player.
 */
package com.telrovia.wlzz;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class MainActivity extends Activity{

	/** Egret播放器对象 */
	protected EgretNativeAndroid nativeAndroid;
	private final String TAG = "MainActivity";
	private final String gameUrl = "https://example.com/game/index.html";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** 创建新的Egret播放器 */
		nativeAndroid = new EgretNativeAndroid(this);
		/** 检查设备是否支持OpenGL ES 2.0 */
		if (!nativeAndroid.checkGlEsVersion()) {
			Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
			return;
		}

		/** Egret Player配置项 */
		// 是否显示Egret引擎的FPS，用于性能分析
		nativeAndroid.config.showFPS = false;
		// 显示Egret引擎的FPS的频率
		nativeAndroid.config.fpsLogTime = 30;
		// 是否禁用nativerender
		nativeAndroid.config.disableNativeRender = false;
		// 是否清除缓存
		nativeAndroid.config.clearCache = false;
		// Egret Player加载资源超时时间，0为无超时设置
		nativeAndroid.config.loadingTimeout = 0;

		/** 监听外部接口的调用 */
		this.setExternalInterfaces();

		// Runs after the callbacks are registered above; on failure it returns before
		// setContentView.
		if (!nativeAndroid.initialize(gameUrl)) {
			Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG).show();
			return;
		}

		setContentView(nativeAndroid.getRootFrameLayout());

	}

	/**
	 * 游戏初始化(1)
	 */
	protected void Init() {

		// The value sent on sdkInited is always the string "true".
		InitSucceed("true");
	}

	/**
	 * 登录游戏(2)
	 */
	 protected void Login() {
	 	String UserId   = "1";
	 	String PlatformId  = "1";
	 	String Timestamp= "1";  //时间戳
	 	String Sign   = "1"; //签名
	 	// LoginSucceed packs these four values into one comma-separated string.
	 	LoginSucceed(UserId,PlatformId,Timestamp,Sign);
	 }

	/**
	 * 充值接口(3)
	 */
    protected void Pay(String data) {
		// PaySucceed sends "true" on the sdkPaid interface.
		PaySucceed();

	}

	/**
	 * 初始化结束回调函数
	 */
	public void InitSucceed(String inited) {

		nativeAndroid.callExternalInterface("sdkInited", inited);

	}

	/**
	 * 上传角色信息
	 */
	public void  UploadData(String data) {

	}

	/**
	 * 充值成功
	 */
	public void PaySucceed() {

		nativeAndroid.callExternalInterface("sdkPaid","true");

	}

	/**
	 * 退出登录
	 */
	public void  Logout(){

		nativeAndroid.callExternalInterface("sdkLoginOut","");

	}


	/**
	 * 切换账号登录
	 */
	public void  SwitchAccount(){
		nativeAndroid.callExternalInterface("sdkSwitchAccount","");

	}


	/**
	 * 登录成功回调函数
	 */
	public void LoginSucceed(String userID, String platformId, String timestamp, String sign) {
        // Each value is followed by a comma, so the values from Login become "1,1,1,1," with a
        // trailing comma.
        String str = userID + "," + platformId+ "," + timestamp+ "," + sign + ",";


		nativeAndroid.callExternalInterface("sdkLogined", str);

	}


	// ***************************Egret接口*******************************************
	/**
	 * 监听并处理js的接口调用
	 */
	private void setExternalInterfaces() {


		// Each handler below runs when the game's JavaScript calls the interface of the same name;
		// message carries the JS argument and is passed on only for Pay and UploadData.
		nativeAndroid.setExternalInterface("Init", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {

				Init();


			}
		});


		nativeAndroid.setExternalInterface("Login", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {

Login();

			}
		});

		nativeAndroid.setExternalInterface("Pay", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {

Pay(message);

			}
		});

		nativeAndroid.setExternalInterface("UploadData", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {

UploadData(message);

			}
		});

		nativeAndroid.setExternalInterface("Exit", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {

				// Ends the whole process with status 0 rather than finishing only this activity.
				System.exit(0);

			}
		});


	}

	@Override
	protected void onPause() {
		super.onPause();
		// Keeps the player's paused state in step with the activity lifecycle.
		nativeAndroid.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		nativeAndroid.resume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){


			// The back event still reaches super.onKeyDown below after exitGame is called.
			nativeAndroid.exitGame();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
    
}
