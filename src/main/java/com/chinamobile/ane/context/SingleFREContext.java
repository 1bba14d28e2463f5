/*
 * Exposes four native functions to the AIR side under fixed string names. getFunctions builds a
 * fresh name-to-function map on each call, and dispose has no state to release.
 */
package com.chinamobile.ane.context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.chinamobile.ane.functions.SingleExit;
import com.chinamobile.ane.functions.SingleInit;
import com.chinamobile.ane.functions.SingleIsMusic;
import com.chinamobile.ane.functions.SinglePay;

import java.util.HashMap;
import java.util.Map;

public class SingleFREContext extends FREContext {
	public static final String CMGC_FUNCTION_INIT = "SingleInit";
	public static final String CMGC_FUNCTION_MUSIC = "SingleIsMusic";
	public static final String CMGC_FUNCTION_PAY = "SinglePay";
	public static final String CMGC_FUNCTION_EXIT = "SingleExit";

	public SingleFREContext() {

	}

	@Override
	public void dispose() {
	}

	/**
	 * return map<String, FREFunction>
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		// The map keys are the constants above, so ActionScript code must call a function by
		// exactly that name, for example "SinglePay", to reach its handler.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(CMGC_FUNCTION_INIT, new SingleInit());
		functionMap.put(CMGC_FUNCTION_MUSIC, new SingleIsMusic());
		functionMap.put(CMGC_FUNCTION_PAY, new SinglePay());
		functionMap.put(CMGC_FUNCTION_EXIT, new SingleExit());
		return functionMap;
	}

}
