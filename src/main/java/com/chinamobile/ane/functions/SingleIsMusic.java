/*
 * Reads the billing library's music setting and dispatches "yes" or "no" as a status event. The
 * function itself returns null, so the answer reaches AIR only through the event.
 */
package com.chinamobile.ane.functions;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SingleIsMusic implements FREFunction {
	private FREContext _context;
	private String TAG = "SingleIsMusic";
	@Override
	public FREObject call(FREContext context, FREObject[] params) {
		_context = context;
		if (GameInterface.isMusicEnabled()) {
			callBack("yes");
		} else {
			callBack("no");
		}
		return null;
	}
	
	public void callBack(String str) {
		Log.d(TAG,"音乐开启:" + str);
		_context.dispatchStatusEventAsync(TAG, str);
	}
}
