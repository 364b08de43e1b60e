package com.selmelio.readbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selmelio.readbook.wxapi.WXEntryActivity;
import com.selmelio.readbook.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J2-J5: WeChat init, login, pay and share, and the answers that WeChat sends back. */
@RunWith(RobolectricTestRunner.class)
public class WechatTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        TestSupport.resetSingletons();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.WechatInit("wx-app-id");
    }

    @Test
    public void installedOnlyWithWechatsPackage() {
        assertFalse(activity.IsWechatInstalled());
        TestSupport.installPackage(activity, "com.tencent.mm");
        assertTrue(activity.IsWechatInstalled());
        assertTrue(activity.IsWechatAppSupportAPI());
    }

    @Test
    public void requestsSetTheTargetOfTheirAnswer() {
        activity.LoginWechat("ignored", "state", "Login", "OnLogin");
        assertEquals("Login", WXEntryActivity.GameObjectName);
        assertEquals("OnLogin", WXEntryActivity.CallBackFuncName);
        assertTrue(ShadowLog.getLogsForTag("WXAPI").get(0).msg.contains("SendAuth$Req"));

        activity.WeChatPayReq("wx-app-id", "partner", "prepay", "nonce", "1700000000", "sign", "Shop", "OnPay");
        assertEquals("Shop", WXPayEntryActivity.GameObjectName);
        assertEquals("OnPay", WXPayEntryActivity.CallBackFuncName);

        // The targets are static fields, so this share overwrites the Login and OnLogin target
        // that the login request left on WXEntryActivity.
        activity.WXShareText(0, "hello", "Share", "OnShare");
        assertEquals("Share", WXEntryActivity.GameObjectName);
        assertEquals("OnShare", WXEntryActivity.CallBackFuncName);
    }

    @Test
    public void answersReachUnityAtTheLastTarget() throws Exception {
        activity.LoginWechat("ignored", "state", "Login", "OnLogin");
        Intent login = new Intent(activity, WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_KIND, "auth")
                .putExtra(WXAPIFactory.EXTRA_CODE, "abc")
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, login).setup().get();
        // unityMessage removes Login.OnLogin( and the closing parenthesis, leaving the JSON answer
        // that is parsed here.
        JSONObject answer = new JSONObject(TestSupport.unityMessage("Login.OnLogin"));
        assertEquals("abc", answer.getString("code"));
        assertEquals(0, answer.getInt("errCode"));
        // The entry activity finishes itself after passing the answer on, so it does not stay on
        // top of the game.
        assertTrue(entry.isFinishing());

        activity.WeChatPayReq("wx-app-id", "partner", "prepay", "nonce", "1700000000", "sign", "Shop", "OnPay");
        Intent pay = new Intent(activity, WXPayEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_KIND, "pay")
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, -2);
        Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup();
        assertEquals(-2, new JSONObject(TestSupport.unityMessage("Shop.OnPay")).getInt("errCode"));
    }
}
