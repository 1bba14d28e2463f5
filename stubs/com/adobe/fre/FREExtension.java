/* Stand-in for the AIR runtime's FREExtension (the host's Java API; no registry serves it). */
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String contextType);

	void dispose();

	void initialize();
}
