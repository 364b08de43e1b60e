/*
 * Gives the Unity game a set of native Android helpers. Unity calls instance methods on a lazily
 * created singleton for device queries such as the proxy, installed packages, channel metadata,
 * permissions, media volume and SDK level, and calls static methods to show system dialogs. Each
 * dialog reports the user's choice by sending a numeric string to the OnSystemCallback method of
 * the NativePlugins game object, and one shared key listener handles the back key for all three
 * dialog kinds. Instance methods use the activity from the first getInstance call, while the
 * static methods use UnityPlayer.currentActivity instead.
 */
package com.selmelio.common.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;

import java.util.List;

public class Platform 
{
	private Activity mActivity;
	private static String TAG = "Platform";
	private static Platform mPlatform = null;
	private static String gameObjectName = "NativePlugins";
	/**
	 * Only the first call's activity is stored. Later calls return the same instance and ignore
	 * their argument, so a null first argument leaves every instance method failing on mActivity.
	 */
	public static Platform getInstance(Activity activity){
		if(mPlatform == null) mPlatform = new Platform(activity);
		return mPlatform;
	}
	
	private Platform(Activity activity){
		this.mActivity = activity;
	}

	public String GetURLConnection(){
		String content = "";
		String host = Proxy.getDefaultHost();  

		if(host!=null){  
			content = "http://" + host + ":" + Proxy.getDefaultPort();  
		}
		return content;
	}
	
	public  String GetFriendApp() {
		return FriendAppAnalyzeHelper.getInstance(mActivity).getFriendAppInfo();
	}
	
	/**
	 * Compares every installed package name exactly against the WeChat package name. A null list
	 * or no match gives false.
	 */
	public boolean isWeixinAvilable() { 
		final PackageManager packageManager = mActivity.getPackageManager();// 获取packagemanager  
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息  
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;  
	}	
	
	public boolean HasInstallXXX() { 
		final PackageManager packageManager = mActivity.getPackageManager();// 获取packagemanager  
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息  
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("")) {
					return true;
				}
			}
		}
		return false;  
	}		
	
	public boolean OpenXXXX() {
		try  
	    {  
			PackageManager pm = mActivity.getPackageManager();
	        Intent intent = pm.getLaunchIntentForPackage("XXX");
	        mActivity.startActivity(intent);
	        return true;
	    }  
	    catch (Exception ex)  
	    {
	        Log.e("gelun", "startActivity fail, exception = " + ex.getMessage());  
	        return false;
	    } 
	}
	
	/**
	 * ACTION_CALL places the call directly rather than opening the dialer, so the app needs the
	 * CALL_PHONE permission. Without it, startActivity throws a SecurityException, and this method
	 * does not catch it.
	 */
	public void TelPhone(String phoneNum){
		Intent phoneIntent = new Intent(Intent.ACTION_CALL, 
	                Uri.parse("tel:" +phoneNum)); 
		mActivity.startActivity(phoneIntent); 
	}
	
	/**
	 * Searches the installed applications, loaded with their meta-data, for this app's own package
	 * and returns its CHANNEL meta-data value. Bundle.getString gives null if the key is absent.
	 * Any exception is logged and yields an empty string, including the NullPointerException
	 * thrown when the app has no meta-data bundle. An empty string is also returned if the package
	 * is not found.
	 */
	public String GetChannel(){
		try {
			PackageManager packageManager = mActivity.getPackageManager();
			List<ApplicationInfo> applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
			for(ApplicationInfo app : applications) {
			    if (app.packageName.equals(mActivity.getPackageName())) {
			    	Log.d(TAG, "app=" + app.packageName+", channel="+app.metaData.getString("CHANNEL"));
			        return app.metaData.getString("CHANNEL");            
			    }
			}
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
		return "";
	}	
	
	/**
	 * Returns -1 only when the camera permission is explicitly denied on Android M or later. It
	 * returns 0 when the permission is granted, below M where runtime permissions do not exist,
	 * and after any swallowed exception.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public int GetCameraAuth(){
	    try {
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	        	int permission = mActivity.checkSelfPermission(Manifest.permission.CAMERA);
	        	if (permission != PackageManager.PERMISSION_DENIED) {
	        		return 0;
	        	}else{
	        		return -1;
	        	}
	        } 
	    } catch (Exception e) {}
	    
	    return 0;
	}	
	
	/**
	 * Uses the same result codes as GetCameraAuth, applied to RECORD_AUDIO.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public int GetMicAuth(){
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				int permission = mActivity.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
				if (permission != PackageManager.PERMISSION_DENIED) {
					return 0;
				}else{
					return -1;
				}
			}
		} catch (Exception e) {}

		return 0;
	}

	/**
	 * Reports the music stream volume as a code: -1 means there is no AudioManager, 1 means the
	 * max or current volume is 0, and 2 means the current volume is under 0.1% of the max.
	 * Anything else gives 0. For example, current 1 of max 15 gives about 0.067, which returns 0.
	 * Returning 2 needs a max above 1000.
	 */
	public int GetMute(){
		AudioManager audio_manager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
		if(audio_manager != null){
			int maxVolume = audio_manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			int currentValue = audio_manager.getStreamVolume(AudioManager.STREAM_MUSIC);
			Log.d(TAG, "GetMute: max " + maxVolume + " current " + currentValue);
			if(maxVolume > 0 && currentValue > 0){
				float volume = (float)currentValue / maxVolume;
				return (volume < 0.001f) ? 2 : 0;
			}
			return 1;
		}else
			return -1;		
	}

	public String ReceiveFromU3D(String content)
	{	    
		return "";
	}

	/**
	 * Shared by every popup, so it cannot know which dialog is open. It sends codes 2, 4 and 5 in
	 * that order to cover the later, cancel and ok outcomes, then dismisses the dialog. Dismissing
	 * here is needed because the dialogs are not cancellable. Returning false leaves the event
	 * unconsumed.
	 */
	private static DialogInterface.OnKeyListener KeyListener = new DialogInterface.OnKeyListener() {
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			if(keyCode == KeyEvent.KEYCODE_BACK){  
				Log.d(TAG, "AndroidPopUp");
				UnityPlayer.UnitySendMessage(gameObjectName, "OnSystemCallback", "2");
				UnityPlayer.UnitySendMessage(gameObjectName, "OnSystemCallback", "4");				
				UnityPlayer.UnitySendMessage(gameObjectName, "OnSystemCallback", "5");
				dialog.dismiss();
			}  
			return false;
		}
	};	

	/**
	 * The single button sends 5. With setCancelable(false), outside taps do nothing and back is
	 * handled only by KeyListener.
	 */
	public static void ShowMessagePopup(String title, String msg, String ok){
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(UnityPlayer.currentActivity, GetTheme()));
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d(TAG, "onClick: 5");
				UnityPlayer.UnitySendMessage(gameObjectName, "OnSystemCallback", "5");
			}
		});
		builder.setOnKeyListener(KeyListener);
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * The positive button sends 3 and the negative button sends 4.
	 */
	public static void ShowDialogPopup(String title, String msg, String sure, String cancel){
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(UnityPlayer.currentActivity, GetTheme()));
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(sure, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d(TAG, "onClick: 3");
				UnityPlayer.UnitySendMessage(gameObjectName, "OnSystemCallback", "3");
			}
		});
		builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d(TAG, "onClick: 4");
				UnityPlayer.UnitySendMessage(gameObjectName, "OnSystemCallback", "4");				
			}
		});
		builder.setOnKeyListener(KeyListener);
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * The positive slot carries the bad label and sends 0, the neutral slot carries good and sends
	 * 1, and the negative slot carries later and sends 2. Unity must read these codes by meaning,
	 * not by button position.
	 */
	public static void ShowRatePopup(String title, String msg, String bad, String good, String later){
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(UnityPlayer.currentActivity, GetTheme()));
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(bad, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d(TAG, "onClick: 0");
				UnityPlayer.UnitySendMessage(gameObjectName, "OnSystemCallback", "0");
			}
		});
		builder.setNegativeButton(later, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d(TAG, "onClick: 2");
				UnityPlayer.UnitySendMessage(gameObjectName, "OnSystemCallback", "2");
			}
		});
		builder.setNeutralButton(good, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d(TAG, "onClick: 1");
				UnityPlayer.UnitySendMessage(gameObjectName, "OnSystemCallback", "1");
			}
		});
		builder.setOnKeyListener(KeyListener);		
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * Picks the Material light dialog theme on API 21 and above and Holo before that. The lint
	 * suppression covers referencing the newer constant on older targets.
	 */
	@SuppressLint("InlinedApi")
	private static int GetTheme(){
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			return android.R.style.Theme_Material_Light_Dialog;
		}
		return android.R.style.Theme_Holo_Dialog;
	}

	/**
	 * If no app can handle the URI, startActivity throws an ActivityNotFoundException, and this
	 * method does not catch it.
	 */
	public static void OpenAppRatingPage(String url){
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		UnityPlayer.currentActivity.startActivity(intent);
	}

	public int GetSystemVersion()
	{
		return android.os.Build.VERSION.SDK_INT;
	}
}
