/* Stand-in for the AIR runtime's FREFunction (the host's Java API; no registry serves it). */
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
