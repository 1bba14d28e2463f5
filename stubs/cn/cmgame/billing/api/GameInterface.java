/* Stand-in for the China Mobile game billing SDK: a plain stand-in that answers unpaid. */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object extra);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static Activity activity;

	public static void initializeApp(Activity activity) {
		GameInterface.activity = activity;
	}

	public static void initializeApp(Activity activity, String gameName, String provider,
			String serviceTel, Object reserved1, Object reserved2) {
		initializeApp(activity);
	}

	/** True while the ringer of the initialised app's activity is normal. */
	public static boolean isMusicEnabled() {
		return activity != null && ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
				.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
	}

	/** Answers unpaid (result code 2). */
	public static void doBilling(Activity activity, boolean useSms, boolean isRepeated,
			String billingIndex, Object cpParam, IPayCallback callback) {
		// Answers code 2 for every item and ignores useSms, isRepeated and cpParam, whereas a real
		// billing call's result depends on the payment made.
		callback.onResult(2, billingIndex, null);
	}

	public static void exit(Activity activity, GameExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("退出游戏?")
				.setPositiveButton("确认", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("取消", (dialog, which) -> callback.onCancelExit()).show();
	}
}
