/*
 * Checks and opens a monthly music subscription from one screen with two panels. The btn_new
 * button runs CPManagerInterface.queryCPMonth on a new thread, stores the answer in result and
 * posts an empty message. handler then reads result on the main thread and either opens
 * RecommListActivity with isOpen set to "yes" or shows a prompt dialog. The order buttons swap
 * which of ll_info and ll_order is visible, and btn_order1 calls openCPMonth with the same service
 * id and reports the outcome in a toast.
 */
package com.norsavel.auctionlite.sing;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmsc.cmmusic.common.CMMusicCallback;
import com.cmsc.cmmusic.common.CPManagerInterface;
import com.cmsc.cmmusic.common.data.OrderResult;
import com.cmsc.cmmusic.common.data.QueryResult;
import com.csdj.checkpackage.R;

public class Recomm5Activity extends MusicBaseActivity{
	private Button btn_new,btn_order,btn_order1,btn_order2;
	private ImageView btn_back;
	private TextView tv_title;
	private LinearLayout ll_info,ll_order;
	private ProgressDialog dialog = null;
	/**
	 * Written by the worker thread in btn_new's listener and read by handler. It stays null until
	 * a query returns, and handler treats null the same as a non-subscribed answer.
	 */
	private QueryResult result;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView or Android throws when the content
		// is added. The custom title layout is applied only after the content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.music_recomm5);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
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
		ll_info = (LinearLayout) findViewById(R.id.ll_info);
		ll_order = (LinearLayout) findViewById(R.id.ll_order);
		
		btn_new = (Button) findViewById(R.id.btn_new);
		btn_new.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each click starts a new thread for the query. Only handler touches the UI
				// afterwards, because Android views and dialogs belong to the main thread.
				new Thread(){
					@Override
					public void run() {
						result = CPManagerInterface.queryCPMonth(Recomm5Activity.this, "600967020000006164");
						// The message carries no data. handler reads result directly, so result
						// must be assigned before this send.
						handler.sendEmptyMessage(0);
					}
				}.start();
			}
		});
		
		btn_order = (Button) findViewById(R.id.btn_order);
		btn_order.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ll_info and ll_order act as two pages of one screen, with one shown at a time.
				// btn_order2 switches back.
				ll_info.setVisibility(View.GONE);
				ll_order.setVisibility(View.VISIBLE);
			}
		});
		
		btn_order1 = (Button) findViewById(R.id.btn_order1);
		btn_order1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CPManagerInterface.openCPMonth(Recomm5Activity.this, "600967020000006164", "app", new CMMusicCallback<OrderResult>() {
					
					@Override
					public void operationResult(OrderResult orderResult) {
						// A null orderResult, or one whose getResMsg is null, produces no toast at
						// all.
						if (orderResult!=null) {
				   			System.out.println("arg0-->"+orderResult);
				   			if (orderResult.getResMsg()!=null) {
				   				// Code "2000" shows an already-subscribed notice and "0" a success
				   				// notice. Any other code is shown raw along with its message.
				   				if(orderResult.getResCode().equals("2000"))
				   					Toast.makeText(Recomm5Activity.this, "尊敬的用户，您已订购此业务，无需重复订购", Toast.LENGTH_SHORT).show();
				   				else if(orderResult.getResCode().equals("0"))
				   					Toast.makeText(Recomm5Activity.this, "订购成功!", Toast.LENGTH_SHORT).show();
				   				else
				   					Toast.makeText(Recomm5Activity.this, "返回值:"+orderResult.getResCode()+"\n返回说明:"+orderResult.getResMsg(), Toast.LENGTH_SHORT).show();
				   			}
				   		}
					}
				});
			}
		});
		
		btn_order2 = (Button) findViewById(R.id.btn_order2);
		btn_order2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ll_info.setVisibility(View.VISIBLE);
				ll_order.setVisibility(View.GONE);
			}
		});
	}
	/**
	 * handleMessage runs on the thread that created this Handler, the main thread here, so the
	 * dialog and startActivity calls below happen on the UI thread. The message's what value is
	 * ignored.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (result!=null) {
				System.out.println("result--》"+result);
				// Only the exact code "000000" counts as subscribed. A non-null result with any
				// other code gets the same prompt as a null one.
				if (result.getResCode().equals("000000")) {
					Intent intent = new Intent(Recomm5Activity.this,RecommListActivity.class);
					// RecommListActivity passes this extra on to its adapter. It is the string
					// "yes", not a boolean.
					intent.putExtra("isOpen", "yes");
					startActivity(intent);
				} else {
					new AlertDialog.Builder(Recomm5Activity.this).setTitle("温馨提示").setMessage("尊敬的用户你目前不是\"前沿动听音乐5元包\"用户，请你订购业务后，再进去专区免费下载歌曲").setPositiveButton("确认", null).show();
				}
			}else{
				new AlertDialog.Builder(Recomm5Activity.this).setTitle("温馨提示").setMessage("尊敬的用户你目前不是\"前沿动听音乐5元包\"用户，请你订购业务后，再进去专区免费下载歌曲").setPositiveButton("确认", null).show();
			}
		};
	};
}
