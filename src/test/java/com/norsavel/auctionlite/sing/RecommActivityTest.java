/*
 * Checks that RecommActivity opens with its third tab checked and starts nothing. Each of three
 * buttons and three tabs must start its own screen, and only the return control finishes the
 * activity.
 */
package com.norsavel.auctionlite.sing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.csdj.checkpackage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommActivityTest {
	@Test
	public void buttonsAndTabsStartTheirScreens() {
		RecommActivity a = Robolectric.buildActivity(RecommActivity.class).setup().get();
		RadioGroup rg = a.findViewById(R.id.rg_tab);
		assertTrue(((RadioButton) rg.getChildAt(2)).isChecked());
		assertNull(shadowOf(a).getNextStartedActivity());
		// Parallel arrays: a click on views[i] must start screens[i].
		android.view.View[] views = { a.findViewById(R.id.btn_to1), a.findViewById(R.id.Button01), a.findViewById(R.id.btn_free),
				rg.getChildAt(0), rg.getChildAt(1), rg.getChildAt(2) };
		Class<?>[] screens = { Recomm1Activity.class, Recomm5Activity.class, FreeListActivity.class,
				Recomm1Activity.class, FreeListActivity.class, RecommActivity.class };
		for (int i = 0; i < views.length; i++) {
			views[i].performClick();
			// getNextStartedActivity removes the intent it returns, so each round reads only the
			// start its own click caused.
			assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
		// None of the six clicks finished the screen.
		assertFalse(a.isFinishing());
		a.findViewById(R.id.rlreturn).performClick();
		assertTrue(a.isFinishing());
	}
}
