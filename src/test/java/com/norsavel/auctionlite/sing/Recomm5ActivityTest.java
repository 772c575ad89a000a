/*
 * Tests Recomm5Activity's package flow against CPManagerInterface, with a fresh activity and
 * unpaid billing for each test. It checks that a non-member's query shows a dialog and that the
 * order and info panels swap both ways. It also checks that ordering fails unpaid, succeeds once
 * paid, and is refused when repeated, and that a member's query then opens the list with isOpen
 * set to yes.
 */
package com.norsavel.auctionlite.sing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cmsc.cmmusic.common.Billing;
import com.csdj.checkpackage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Recomm5ActivityTest {
	private Recomm5Activity a;

	@Before
	public void setUp() {
		// Runs before the activity is built so an order from an earlier test can't leak in through
		// the static fields.
		Billing.reset(false);
		a = Robolectric.buildActivity(Recomm5Activity.class).setup().get();
	}

	/** Clicks btn_new and waits for its query thread's answer to reach the main looper. */
	private void queryMonth() throws InterruptedException {
		a.findViewById(R.id.btn_new).performClick();
		// Up to 500 rounds of 10 ms, about five seconds. The loop stops at the first dialog or
		// started activity; on timeout it falls through silently and the caller's assertion fails.
		for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == null && shadowOf(a).peekNextStartedActivity() == null; i++) {
			Thread.sleep(10);
			// Runs whatever the query thread has posted to the main looper; without it the answer
			// is never handled.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void nonMemberGetsTheDialog() throws InterruptedException {
		queryMonth();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Consumes the recorded start; null shows the non-member was not sent to the list.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void orderPanelSwapsBothWays() {
		View info = a.findViewById(R.id.ll_info), order = a.findViewById(R.id.ll_order);
		assertEquals(View.GONE, order.getVisibility());
		a.findViewById(R.id.btn_order).performClick();
		assertEquals(View.GONE, info.getVisibility());
		assertEquals(View.VISIBLE, order.getVisibility());
		a.findViewById(R.id.btn_order2).performClick();
		assertEquals(View.VISIBLE, info.getVisibility());
		assertEquals(View.GONE, order.getVisibility());
	}

	@Test
	public void unpaidOrderFailsAndPaidOrderMakesAMember() throws InterruptedException {
		a.findViewById(R.id.btn_order1).performClick();
		// Unpaid orders fail with 300002; only the start is checked because the message follows
		// the code.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("返回值:300002"));
		// Also empties the ordered set, so the next click is this service's first order.
		Billing.reset(true);
		a.findViewById(R.id.btn_order1).performClick();
		assertEquals("订购成功!", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.btn_order1).performClick();
		// A repeat order of the same service is refused, not recorded twice.
		assertEquals("尊敬的用户，您已订购此业务，无需重复订购", ShadowToast.getTextOfLatestToast());
		// The service is now ordered, so the query opens the list instead of the dialog.
		queryMonth();
		Intent list = shadowOf(a).getNextStartedActivity();
		assertEquals(RecommListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("yes", list.getStringExtra("isOpen"));
	}
}
