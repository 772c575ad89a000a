/*
 * Shared base for the tab screens. setRadioGroupListener checks the button for the current screen
 * and then listens on rg_tab. Any later check starts the activity that tabs lists at that button's
 * position, and finishes the calling screen when isFinish is true.
 */
package com.norsavel.auctionlite.sing;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.csdj.checkpackage.R;

public class MusicBaseActivity extends Activity {
	/**
	 * Indexed by a button's position among rg_tab's children, so this order must follow the
	 * layout. A fourth button would index past the end.
	 */
	private static final Class<?>[] tabs = { Recomm1Activity.class, FreeListActivity.class, RecommActivity.class };

	protected void setRadioGroupListener(final Activity activity, final boolean isFinish, int index) {
		// The layout must hold rg_tab, and index must name a RadioButton child; otherwise this
		// line or the next throws.
		RadioGroup rg = (RadioGroup) activity.findViewById(R.id.rg_tab);
		// Checked before the listener is set, so showing the current tab starts nothing.
		((RadioButton) rg.getChildAt(index)).setChecked(true);
		rg.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked id is turned back into a child position, so the ids' values don't
				// matter. For example, checking the second button starts FreeListActivity.
				activity.startActivity(new Intent(activity, tabs[group.indexOfChild(group.findViewById(checkedId))]));
				if (isFinish)
					activity.finish();
			}
		});
	}
}
