/*
 * Drives the extension end to end as an AIR host would: it builds a real activity, creates one
 * context and routes status events to standard output, then calls init, the music check, a pay
 * request and exit by their ActionScript names. Events and the exit dialog only appear once the
 * main looper runs, so the looper is idled before the dialog's negative button is pressed and
 * again afterwards, which prints the event the click causes.
 */
package com.chinamobile.ane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.chinamobile.ane.context.SingleFREExtension;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Does the AIR host's part, as a game would use the extension: mvn -q test -Dtest=AirHostExample */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SingleFREExtension extension = new SingleFREExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		// setHost has to come before any function call, because every status event goes to this
		// listener.
		context.setHost(activity, (code, level) -> System.out.println(code + ": " + level));
		Map<String, FREFunction> functions = context.getFunctions();
		functions.get("SingleInit").call(context, new FREObject[] {new FREObject(true),
				new FREObject("蛋糕消消乐"), new FREObject("有动"), new FREObject("10086")});
		functions.get("SingleIsMusic").call(context, new FREObject[0]);
		functions.get("SinglePay").call(context, new FREObject[] {new FREObject(true), new FREObject("001"),
				new FREObject("cp"), new FREObject(false), new FREObject(false), new FREObject(0)});
		functions.get("SingleExit").call(context, new FREObject[0]);
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
