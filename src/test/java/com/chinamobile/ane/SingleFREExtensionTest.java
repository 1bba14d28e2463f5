/*
 * Tests each ActionScript-facing function through a fresh extension and context per call,
 * collecting status events into one list the test owns. Events arrive asynchronously, so call
 * idles the main looper before it returns, and the list is complete by the time assertions run.
 * call never clears the list, so a test either clears it between calls or indexes past earlier
 * events.
 */
package com.chinamobile.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.com.youdong.dangaoxiaoxiaole.CmgameApplication;
import air.com.youdong.dangaoxiaoxiaole.GetVersionCode;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Looper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.chinamobile.ane.context.SingleFREExtension;
import com.chinamobile.ane.functions.SingleExit;
import com.chinamobile.ane.functions.SingleInit;
import com.chinamobile.ane.functions.SingleIsMusic;
import com.chinamobile.ane.functions.SinglePay;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SingleFREExtensionTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> events = new ArrayList<>();

	/** Calls a function by its ActionScript name as the AIR host does; returns the events delivered. */
	List<String> call(String name, Object... args) {
		// Every call gets a new extension and context, so nothing kept in a context carries over
		// between calls.
		SingleFREExtension extension = new SingleFREExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setHost(activity, (code, level) -> events.add(code + ": " + level));
		// Arguments are wrapped unchanged, so each Java Boolean, String or Integer must match the
		// getter the function reads.
		FREObject[] params = Arrays.stream(args).map(FREObject::new).toArray(FREObject[]::new);
		context.getFunctions().get(name).call(context, params);
		shadowOf(Looper.getMainLooper()).idle();
		return events;
	}

	@Test
	public void getVersionCodePrintsVersion() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("0.1.1", printed.toString().trim());
	}

	@Test
	public void hostCreatesCmgameApplication() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
	}

	@Test
	public void contextMapsActionScriptNames() {
		Map<String, ?> functions = new SingleFREExtension().createContext("").getFunctions();
		assertEquals(4, functions.size());
		assertEquals(SingleInit.class, functions.get("SingleInit").getClass());
		assertEquals(SingleIsMusic.class, functions.get("SingleIsMusic").getClass());
		assertEquals(SinglePay.class, functions.get("SinglePay").getClass());
		assertEquals(SingleExit.class, functions.get("SingleExit").getClass());
	}

	@Test
	public void initCustomAndDefault() {
		assertEquals(List.of("SingleInit: 游戏名称:蛋糕 游戏供应商:有动 客服电话:10086", "SingleInit: 初始化完成"),
				call("SingleInit", true, "蛋糕", "有动", "10086"));
		events.clear();
		assertEquals(List.of("SingleInit: 初始化完成"), call("SingleInit", false, "", "", ""));
		events.clear();
		// Only three arguments are passed; the expected result is an error event rather than a
		// thrown exception.
		assertTrue(call("SingleInit", false, "", "").get(0).startsWith("SingleInit: error:"));
	}

	@Test
	public void isMusicFollowsRinger() {
		call("SingleInit", false, "", "", "");
		// The init event holds index 0, so the first music answer is at 1 and the second at 2.
		assertEquals("SingleIsMusic: yes", call("SingleIsMusic").get(1));
		((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		assertEquals("SingleIsMusic: no", call("SingleIsMusic").get(2));
	}

	@Test
	public void payEchoesThenBillsUnpaid() {
		// The expected order is one echo per argument, then the first three arguments joined, then
		// a label, then failed, because doBilling answers code 2.
		assertEquals(List.of("SinglePay: true", "SinglePay: 001", "SinglePay: cp", "SinglePay: false",
				"SinglePay: false", "SinglePay: 0", "SinglePay: true:001:cp", "SinglePay: 单机支付",
				"SinglePay: failed:001"), call("SinglePay", true, "001", "cp", false, false, 0));
	}

	@Test
	public void payPropsTypeCallsNoBilling() {
		List<String> got = call("SinglePay", true, "001", "cp", true, false, 0);
		// The six echoes are skipped. With the fourth argument true, only the joined line follows
		// and no billing result is reported.
		assertEquals(List.of("SinglePay: true:001:cp"), got.subList(6, got.size()));
	}

	@Test
	public void payWithTooFewParamsGivesError() {
		List<String> got = call("SinglePay", true, "001", "cp", false, false);
		assertTrue(got.get(got.size() - 1).startsWith("SinglePay: error:"));
	}

	@Test
	public void exitCancelled() {
		call("SingleExit");
		// The dialog exists only because call idled the looper. The cancel click posts another
		// event, so the looper is idled again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Exit delivered nothing before the click, so the cancel event is the only one.
		assertEquals(List.of("SingleExit: 清理环境回调:取消退出"), events);
	}
}
