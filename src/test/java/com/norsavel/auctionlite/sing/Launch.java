/*
 * Smoke-runs the app under Robolectric. It resolves the launcher activity through the package
 * manager, drives it through setup, and prints the visible text of its window's view tree. It
 * asserts nothing, so it fails only if launching throws.
 */
package com.norsavel.auctionlite.sing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens the manifest's launcher screen as a user would, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Null if the manifest declares no launcher activity, in which case the next line throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws if the launcher entry is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, resume and makes the window visible, so the view tree is built
		// before printing.
		print(Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView());
	}

	private static void print(View view) {
		// isShown is false when this view or any ancestor is hidden, so hidden panels print
		// nothing.
		if (view instanceof TextView && view.isShown())
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		// Depth-first in child order, so the lines come out in layout order.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
