/* Stand-in for the AIR runtime's FREContext (the host's Java API; no registry serves it). The host
 * hands in the activity and a listener for status events through setHost. */
package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext {
	private Activity activity;
	private BiConsumer<String, String> listener;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public void setHost(Activity activity, BiConsumer<String, String> listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public Activity getActivity() {
		return activity;
	}

	/** Asynchronous, as in AIR: the event reaches the listener when the main looper runs it. */
	public void dispatchStatusEventAsync(String code, String level) {
		// The setHost listener takes the place of ActionScript's StatusEvent. Before setHost the
		// listener is null and the posted call throws.
		new Handler(Looper.getMainLooper()).post(() -> listener.accept(code, level));
	}
}
