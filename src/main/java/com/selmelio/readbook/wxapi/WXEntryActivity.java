/*
 * Receives WeChat's answers. onCreate builds the API with MainActivity.APP_ID and hands it the
 * starting intent, later intents arrive through onNewIntent, and the API then calls onResp. onResp
 * turns the answer into JSON for Unity and finishes the activity. The Unity target is kept in
 * static fields, so every instance shares it and only the last value set is used.
 */
package com.selmelio.readbook.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selmelio.common.device.CallUnity;
import com.selmelio.readbook.MainActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat starts this activity with its answer to a login or a share. The answer goes to the Unity
 * object and method that MainActivity set last.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String GameObjectName;
    public static String CallBackFuncName;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, MainActivity.APP_ID);
        // If the API does not handle the intent, nothing further happens here, so the activity
        // finishes instead of staying open.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        sendToUnity(GameObjectName, CallBackFuncName, resp);
    }

    /**
     * Sends Unity a JSON object with errCode (0 success, -2 cancelled, anything else a failure)
     * and, for a login, the code; then finishes.
     */
    protected void sendToUnity(String gameObject, String callback, BaseResp resp) {
        Map<String, Object> answer = new HashMap<>();
        // A successful login gives, for example, errCode 0 together with a code; any other kind of
        // response carries errCode alone.
        answer.put("errCode", resp.errCode);
        if (resp instanceof SendAuth.Resp) {
            answer.put("code", ((SendAuth.Resp) resp).code);
        }
        CallUnity.callUnityFun(gameObject, callback, new JSONObject(answer).toString());
        finish();
    }
}
