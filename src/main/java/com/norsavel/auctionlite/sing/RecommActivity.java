/*
 * Menu screen for music recommendations. It sets up the custom title bar and the shared radio
 * group, then wires three buttons that each start another activity and a back image that closes
 * this one. No state is kept between clicks.
 */
package com.norsavel.auctionlite.sing;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.csdj.checkpackage.R;

public class RecommActivity extends MusicBaseActivity{
	private ProgressDialog dialog = null;
	private ImageView btn_back;
	private TextView tv_title;
	private Button Button01,btn_to1,btn_free;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.music_recomm);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
		// Same call and arguments as in Recomm5Activity, so both screens set up the shared radio
		// group the same way. What it does is defined in MusicBaseActivity.
		setRadioGroupListener(this, false,2);
		btn_back = (ImageView) findViewById(R.id.rlreturn);
		tv_title=(TextView) findViewById(R.id.tv_title);
		tv_title.setText("音乐推荐");
		btn_back.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btn_to1 = (Button) findViewById(R.id.btn_to1);
		btn_free = (Button) findViewById(R.id.btn_free);
		btn_to1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(RecommActivity.this, Recomm1Activity.class));
			}
		});
		Button01=(Button) findViewById(R.id.Button01);
		Button01.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Button01 leads to the subscription check screen, which opens RecommListActivity
				// only after a query returns code "000000".
				startActivity(new Intent(RecommActivity.this, Recomm5Activity.class));				
			}
		});
		btn_free.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(RecommActivity.this, FreeListActivity.class));
			}
		});
	}
	
}
