/*
 * Shows a fixed list of songs built from static arrays in this class. onCreate reads the isOpen
 * extra and turns each array index into one MusicInfo in list. It then hands list and isOpen to
 * RecommInfoAdapter for the ListView. Nothing is fetched, so changing the list means editing the
 * arrays.
 */
package com.norsavel.auctionlite.sing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norsavel.auctionlite.sing.adapter.RecommInfoAdapter;
import com.cmsc.cmmusic.common.data.MusicInfo;
import com.csdj.checkpackage.R;

import java.util.ArrayList;
import java.util.List;

public class RecommListActivity extends Activity {
	private ImageView btn_back;
	private TextView tv_title;
	private ListView lv;
	/**
	 * Filled once in onCreate. A recreated activity starts with a new empty list, so rows are not
	 * added twice.
	 */
	private List<MusicInfo> list = new ArrayList<MusicInfo>();
	private RecommInfoAdapter adapter;
	/**
	 * onCreate overwrites this with the intent extra, so it becomes null when the starting intent
	 * has no isOpen. Recomm5Activity sends "yes".
	 */
	private String isOpen = "";
	/**
	 * musicId, singerId, songName and singerName are parallel arrays. Index i in each describes the
	 * same song, so any edit must keep the four aligned. Each now holds 24 entries.
	 */
	private static String[] musicId = { "600907000000339533",
			"600907000000339537", "600907000000339541", "600907000000339545",
			"600907000000339549", "600907000000339553", "600907000000339557",
			"600907000000339561", "600907000000339565", "600907000000339569",
			"600907000000339573", "600907000000339577", "600907000000339581",
			"600907000000339585", "600907000000339589", "600907000000339593",
			"600907000000339597", "600907000000339601", "600907000000339605",
			"600907000000339609", "600907000000339613", "600907000000339617",
			"600907000000339621", "600907000000339625" };
	private static String[] singerId = { "600907000000339534",
			"600907000000339538", "600907000000339542", "600907000000339546",
			"600907000000339550", "600907000000339554", "600907000000339558",
			"600907000000339562", "600907000000339566", "600907000000339570",
			"600907000000339574", "600907000000339578", "600907000000339582",
			"600907000000339586", "600907000000339590", "600907000000339594",
			"600907000000339598", "600907000000339602", "600907000000339606",
			"600907000000339610", "600907000000339614", "600907000000339618",
			"600907000000339622", "600907000000339626" };

	private static String[] songName = { "爱我真的很难", "败给昨天", "必须习惯", "冰冷的泪滴",
			"不适合", "对我的好", "黑暗的城墙", "梦中婚礼", "茉莉花开", "那一半", "爸妈别老了", "过季",
			"回不去曾经", "面对面说分手", "那些我们", "你那自私的爱", "你想要的结果", "思念没有余地",
			"网恋", "遗憾的是", "我喜欢你", "试着重新接受", "在梦里活着", "什么都没了" };

	private static String[] singerName = { "杨月", "杨月", "杨月", "杨月", "杨月", "杨月",
			"杨月", "杨月", "杨月", "杨月", "张单", "张单", "张单", "张单", "张单",
			"张单", "张单", "张单", "张单", "张单", "苏雪", "苏雪", "苏雪", "苏雪" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.music_recommlist);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.customtitle);
		btn_back = (ImageView) findViewById(R.id.rlreturn);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("推荐歌曲");
		isOpen = getIntent().getStringExtra("isOpen");
		btn_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		lv = (ListView) findViewById(R.id.lv);
		// The loop bound comes from singerName alone. A shorter musicId, singerId or songName
		// array would throw ArrayIndexOutOfBoundsException, while a longer one would leave its
		// extra entries unused. With 24 entries each, 24 rows are built.
		for (int i = 0; i < singerName.length; i++) {
			MusicInfo mi = new MusicInfo();
			mi.setMusicId(musicId[i]);
			mi.setSingerId(singerId[i]);
			mi.setSongName(songName[i]);
			mi.setSingerName(singerName[i]);
			list.add(mi);
		}
		// The adapter receives list itself, so rows appear in array order with index 0 first.
		// isOpen is passed through unchanged, null included.
		adapter = new RecommInfoAdapter(RecommListActivity.this, list,isOpen);
		lv.setAdapter(adapter);
	}
}
