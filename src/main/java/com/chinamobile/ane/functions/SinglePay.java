/*
 * Starts a billing request from six AIR arguments. Each argument, and then the payment outcome, is
 * reported as a status event tagged "SinglePay".
 */
package com.chinamobile.ane.functions;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SinglePay implements FREFunction {
	private FREContext _context;
	private String TAG = "SinglePay";

	@Override
	public FREObject call(FREContext context, FREObject[] params) {
		_context = context;
		
		try {
			Boolean useSms = params[0].getAsBool();
			// Each argument is echoed as its own event, followed by a combined one, so listeners
			// get seven diagnostic events before any billing result.
			callBack("" + useSms);
			String billingIndex = params[1].getAsString();
			callBack("" + billingIndex);
			String cpParam = params[2].getAsString();
			callBack("" + cpParam);
			Boolean isPropsType = params[3].getAsBool();
			callBack("" + isPropsType);
			Boolean isRepeated = params[4].getAsBool();
			callBack("" + isRepeated);
			int propsType = params[5].getAsInt();
			callBack("" + propsType);
			callBack(useSms + ":" + billingIndex + ":" + cpParam);
			/**
			 * 计费回调，返回计费结果的业务逻辑代码写在这个回调中。
			 */
			GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

				@Override
				public void onResult(int resultCode, String billingIndex, Object extra) {
					// Builds a "success:", "failed:" or "cancel:" prefix plus the billing index;
					// for example, code 2 with index "001" gives "failed:001".
					String result = null;
					// 1: success, 2: failed, anything else: cancelled
					switch (resultCode) {
						case 1:
							result = "success:" + billingIndex;
							break;
						case 2:
							result = "failed:" + billingIndex;
							break;
						default:
							result = "cancel:" + billingIndex;
							break;
					}
					callBack(result);
				}
			};
			
				//单机
			   if (!isPropsType) {
				   // Reached only when isPropsType is false. When it is true, no billing runs and
				   // no result event follows the echoed arguments.
				   callBack("单机支付");
				   GameInterface.doBilling(_context.getActivity(), useSms, isRepeated, billingIndex, null, payCallback);
			   }
		} catch (Exception e) {
			callBack("error:" + e.getMessage());
		}
		
		return null;
	}
	public void callBack(String str) {
	Log.d(TAG,"支付返回:" + str);
	_context.dispatchStatusEventAsync(TAG, str);
}
}
