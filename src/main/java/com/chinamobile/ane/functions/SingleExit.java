/*
 * Shows the billing library's exit dialog and reports the user's choice back to AIR as a status
 * event.
 */
package com.chinamobile.ane.functions;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SingleExit implements FREFunction {
	/**
	 * Replaced on each call, so callBack dispatches through the most recent context.
	 */
	private FREContext _context;
	private String TAG = "SingleExit";
	@Override
	public FREObject call(FREContext context, FREObject[] params) {
		_context = context;
		GameInterface.exit(_context.getActivity(), new GameInterface.GameExitCallback() {
			
			@Override
			public void onConfirmExit() {
				callBack("确认退出");
				// Ends the whole process right after dispatching the confirm event.
				System.exit(0);
			}
			
			@Override
			public void onCancelExit() {
				callBack("取消退出");
			}
		});
		return null;
	}

	public void callBack (String str) {
		Log.d(TAG,"---------清理环境返回-------");
		_context.dispatchStatusEventAsync(TAG, "清理环境回调:" + str);
	}
}
