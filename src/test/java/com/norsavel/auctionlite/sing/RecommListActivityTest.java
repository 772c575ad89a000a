/*
 * Tests the song list screen and its download button. The list holds 24 songs in a fixed order.
 * Without isOpen, a download click gets the dialog. With isOpen set to yes, a download is refused
 * until the service is ordered, and then granted.
 */
package com.norsavel.auctionlite.sing;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cmsc.cmmusic.common.Billing;
import com.cmsc.cmmusic.common.CPManagerInterface;
import com.csdj.checkpackage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommListActivityTest {
	@Before
	public void setUp() {
		// Unpaid, with nothing ordered, before each test.
		Billing.reset(false);
	}

	private static View row(Activity a, int position) {
		ListView lv = a.findViewById(R.id.lv);
		// Binds a fresh row with nothing to recycle, so any position works whether or not the list
		// has laid it out.
		return lv.getAdapter().getView(position, null, lv);
	}

	@Test
	public void listsTheTwentyFourSongsInOrder() {
		Activity a = Robolectric.buildActivity(FreeListActivity.class).setup().get();
		assertEquals(24, ((ListView) a.findViewById(R.id.lv)).getAdapter().getCount());
		String[][] rows = { { "爱我真的很难", "杨月" }, { "爸妈别老了", "张单" }, { "什么都没了", "苏雪" } };
		// The first, a middle and the last of the 24 positions.
		int[] positions = { 0, 10, 23 };
		for (int i = 0; i < rows.length; i++) {
			View row = row(a, positions[i]);
			assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.tv_song)).getText().toString());
			assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.tv_singer)).getText().toString());
		}
		a.findViewById(R.id.rlreturn).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void downloadWithoutTheExtraGivesTheDialog() {
		Activity a = Robolectric.buildActivity(Recomm1Activity.class).setup().get();
		row(a, 0).findViewById(R.id.btn_down).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// No toast at all, so no download was attempted.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void memberDownloadIsRefusedUntilOrderedThenGranted() {
		Activity a = Robolectric.buildActivity(RecommListActivity.class, new Intent().putExtra("isOpen", "yes")).setup().get();
		row(a, 3).findViewById(R.id.btn_down).performClick();
		// With isOpen set to yes the download is called and refused with 300003 while nothing is
		// ordered.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("返回值:300003"));
		Billing.reset(true);
		// Orders the same service id the adapter downloads from; the callback ignores the result
		// because the next click checks the outcome.
		CPManagerInterface.openCPMonth(a, "600967020000006164", "app", r -> { });
		row(a, 3).findViewById(R.id.btn_down).performClick();
		String answer = ShadowToast.getTextOfLatestToast();
		// The answer doubles as the failure message; success must end with row 3's music id.
		assertTrue(answer, answer.startsWith("下载成功!") && answer.endsWith("600907000000339545"));
	}
}
