/*
 * Receives WeChat SDK callbacks for this app: on creation and on every later intent the intent is
 * handed to an IWXAPI, which calls back into onResp. A successful response's authorization code is
 * posted on the "SEND_MSG_CODE" LiveEventBus channel. Every response outcome then finishes the
 * activity, so it stays open only for one callback.
 */
package com.ixsavo.www.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

/**
 * 微信登录的回调接口
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI WXApi;
	private MyHandler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//接受到分享以及登录的intent传递handleIntent方法，处理结果
		
		WXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		handler = new MyHandler(this);
		// An exception from handling the launch intent is only printed, so the activity stays open
		// with no response handled.
		try {
			Intent intent = getIntent();
			WXApi.handleIntent(intent, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent returning the newest callback intent instead
		// of the one that first launched the activity.
		setIntent(intent);
		WXApi.handleIntent(intent, this);
	}
	
	@Override
	public void onReq(BaseReq baseReq) {
	
	}
	
	@Override
	public void onResp(BaseResp baseResp) {
		
		switch (baseResp.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				finish();
				break;
			case BaseResp.ErrCode.ERR_OK:
				//第三方授权登录的操作
				String code = ((SendAuth.Resp) baseResp).code;
				LiveEventBus.get("SEND_MSG_CODE", String.class).post(code);
				finish();
				break;
			default:
				finish();
				break;
		}
	}
	private static class MyHandler extends Handler {
		/**
		 * A weak reference keeps a queued message from holding the activity alive after it
		 * finishes.
		 */
		private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;
		public MyHandler(WXEntryActivity activity) {
			wxEntryActivityWeakReference = new WeakReference<WXEntryActivity>(activity);
		}
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
		}
	}
}
