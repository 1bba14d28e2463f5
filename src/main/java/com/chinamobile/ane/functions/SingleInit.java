/*
 * Initializes the billing library, either with its defaults or with a custom game name, provider
 * and service phone number. Progress is reported to AIR as status events.
 */
package com.chinamobile.ane.functions;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SingleInit implements FREFunction {
	private FREContext _context;
	private String TAG = "SingleInit";
	@Override
	public FREObject call(FREContext context, FREObject[] params) {
		_context = context;
		
		try {
			// Expects at least four params in this order. A missing or wrongly typed one throws,
			// and the catch below reports it as an "error:" event instead of letting it propagate.
			Boolean isCustom = params[0].getAsBool();
			String gameName = params[1].getAsString();
			String provider = params[2].getAsString();
			String serviceTel = params[3].getAsString();
			
			if (!isCustom) {
				GameInterface.initializeApp(_context.getActivity());
			} else{
				GameInterface.initializeApp(_context.getActivity(),
						gameName,// 游戏名称
						provider,//游戏提供商
						serviceTel, null, null);
				
				callBack("游戏名称:" + gameName + " 游戏供应商:" + provider + " 客服电话:" + serviceTel);
			}
			// Sent after initializeApp returns, in both branches.
			callBack("初始化完成");
		} catch (Exception e) {
			callBack("error:" + e.getMessage());
		}

		return null;
	}
	
	public void callBack (String str) {
		Log.d(TAG,"初始化返回:" + str);
		_context.dispatchStatusEventAsync(TAG, str);
	}
}
