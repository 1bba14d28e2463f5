/*
 * Entry point of the extension: each context request gets a new SingleFREContext, whatever
 * contextType is.
 */
package com.chinamobile.ane.context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SingleFREExtension implements FREExtension {
	@Override
	public FREContext createContext(String contextType) {
		return new SingleFREContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
