/*
 * Shadows the billing call with BillingAnswer, so each pay request is answered at once with the
 * code the test picks, then reads the last event. Each SinglePay call adds nine events to the same
 * list, so the first result sits at index 8 and the second at 17; code 1 maps to success and 3 to
 * cancel.
 */
package com.chinamobile.ane;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import cn.cmgame.billing.api.GameInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillingResultTest.BillingAnswer.class)
public class BillingResultTest {
	/** Makes the billing stand-in answer with a chosen result code. */
	@Implements(GameInterface.class)
	public static class BillingAnswer {
		/**
		 * Static because the shadowed method is static; the test sets it before each pay call.
		 */
		static int resultCode;

		@Implementation
		protected static void doBilling(Activity activity, boolean useSms, boolean isRepeated,
				String billingIndex, Object cpParam, GameInterface.IPayCallback callback) {
			callback.onResult(resultCode, billingIndex, null);
		}
	}

	@Test
	public void payMapsResultCodes() {
		SingleFREExtensionTest host = new SingleFREExtensionTest();
		BillingAnswer.resultCode = 1;
		assertEquals("SinglePay: success:001", host.call("SinglePay", true, "001", "cp", false, false, 0).get(8));
		BillingAnswer.resultCode = 3;
		assertEquals("SinglePay: cancel:001", host.call("SinglePay", true, "001", "cp", false, false, 0).get(17));
	}
}
