/*
 * Hosts the Unity player and connects it to the WeChat SDK, the Matisse photo picker and Umeng
 * analytics. WechatInit must run before any other WeChat method, because those methods all send
 * through the IWXAPI it creates and would throw on a null wxAPI. Each login, pay and share method
 * first stores the Unity object and callback names in the static fields of WXEntryActivity or
 * WXPayEntryActivity. Picker and camera results return through onActivityResult to the
 * PhotoPickerManager singleton, which onCreate creates with this activity.
 */
package com.selmelio.readbook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.selmelio.common.device.PhotoPickerManager;
import com.selmelio.readbook.wxapi.WXEntryActivity;
import com.selmelio.readbook.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayerActivity;
import com.zhihu.matisse.Matisse;

import java.util.Collections;
import java.util.List;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * A single request object is reused for every payment, and each WeChatPayReq call overwrites
	 * all of its fields.
	 */
	private PayReq req;
	private IWXAPI wxAPI;
	public static String APP_ID = null;
	private String CallAliFuncName;
	private String CallAliObjName;
	List<Uri> mSelected;
	/**
	 * Activity results are matched against this code, so the picker must be started with the same
	 * value for its result to be forwarded.
	 */
	private static final int REQUEST_CODE_CHOOSE = 23;

	public MainActivity() {
		req = new PayReq();
		wxAPI = null;
	}
	
	@SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Creates the PhotoPickerManager singleton with this activity, so that the no-argument
		// getInstance calls in onActivityResult return it.
		PhotoPickerManager.getInstance(MainActivity.this);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful picker or camera result is forwarded. A cancelled pick or photo
		// sends nothing to PhotoPickerManager.
		if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
			mSelected = Matisse.obtainResult(data);
			Log.d("Matisse", "mSelected: " + mSelected);
			PhotoPickerManager.getInstance().onActivityResult(requestCode, data, mSelected);
		} else if (requestCode == PhotoPickerManager.REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {
			PhotoPickerManager manager = PhotoPickerManager.getInstance();
			manager.onActivityResult(requestCode, data, Collections.singletonList(manager.cameraUri));
		}
	}
	
	/**
	 * Only the first call creates and registers the API. Later calls, even with a different appid,
	 * change nothing, and APP_ID keeps the first value.
	 */
	public void WechatInit(String appid) {
		if (null == wxAPI) {
			APP_ID = appid;
			wxAPI = WXAPIFactory.createWXAPI(this, appid);
			wxAPI.registerApp(appid);
		}
	}
	
	public boolean IsWechatInstalled() {
		return wxAPI.isWXAppInstalled();
	}
	
	public boolean IsWechatAppSupportAPI() {
		return wxAPI.isWXAppSupportAPI();
	}

	public void LoginWechat(String _appid, String scope, String objname, String callback) {
		wxAPI.registerApp(APP_ID);
		Log.d("Unity", "进入登录环节");
		WXEntryActivity.GameObjectName = objname;
		WXEntryActivity.CallBackFuncName = callback;
		// The scope is fixed to snsapi_userinfo. The caller's scope string is sent as the OAuth
		// state, which the response echoes back.
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = scope;
		wxAPI.sendReq(req);
	}
	
	public void WeChatPayReq(String appID, String partnerId, String prepayId, String nonceStr,
			String timeStamp, String sign, String objname, String callback) {
		WXPayEntryActivity.GameObjectName = objname;
		WXPayEntryActivity.CallBackFuncName = callback;
		req.appId = appID;
		req.partnerId = partnerId;
		req.prepayId = prepayId;
		// Fixed package value for SDK app payments. The caller supplies a sign computed over these
		// fields.
		req.packageValue = "Sign=WXPay";
		req.nonceStr = nonceStr;
		req.timeStamp = timeStamp;
		req.sign = sign;
		wxAPI.sendReq(req);
	}

	public void WXShareText(int scene, String text, String objname, String callback) {
		WXEntryActivity.GameObjectName = objname;
		WXEntryActivity.CallBackFuncName = callback;
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		// The text is also used as the description.
		msg.description = text;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = BuildTransaction("text");
		req.message = msg;
		req.scene = scene;

		wxAPI.sendReq(req);
	}

	public void WXShareImage(int scene, byte[] imgdata, byte[] thumb, String objname, String callback) {
		WXEntryActivity.GameObjectName = objname;
		WXEntryActivity.CallBackFuncName = callback;
		WXImageObject imageObj = new WXImageObject(imgdata);
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imageObj;
		msg.thumbData = thumb;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = BuildTransaction("img");
		req.message = msg;
		req.scene = scene;

		wxAPI.sendReq(req);
	}

	public void WXShareWebPage(int scene, String url, String title, String description, byte[] thumb, String objname, String callback) {
		WXEntryActivity.GameObjectName = objname;
		WXEntryActivity.CallBackFuncName = callback;
		WXWebpageObject webpageObj = new WXWebpageObject();
		webpageObj.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpageObj);
		msg.title = title;
		msg.description = description;
		msg.thumbData = thumb;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = BuildTransaction("webpage");
		req.message = msg;
		req.scene = scene;

		wxAPI.sendReq(req);
	}

	/**
	 * Appends the current millisecond time to the type. For example, "text" at 1234 ms gives
	 * "text1234", and null gives just "1234". Two requests of the same type in the same
	 * millisecond get the same id.
	 */
	static String BuildTransaction(String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
	}

	/**
	 * Forwards the lifecycle to the analytics agent so that session time stops while paused.
	 * onResume restarts it.
	 */
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
