/* Stand-in for the AIR runtime's FREObject (the host's Java API; no registry serves it): carries a
 * value that the host passes; reading it as another type throws. */
package com.adobe.fre;

public class FREObject {
	private final Object value;

	public FREObject(Object value) {
		this.value = value;
	}

	public boolean getAsBool() {
		// A wrong type throws ClassCastException, not AIR's FRETypeMismatchException.
		return (Boolean) value;
	}

	public String getAsString() {
		return (String) value;
	}

	public int getAsInt() {
		return (Integer) value;
	}
}
