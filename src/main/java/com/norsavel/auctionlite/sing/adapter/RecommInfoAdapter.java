/*
 * Binds a list of MusicInfo into recomm_item rows showing song and singer, each with a download
 * button. What the button does depends on isOpen, fixed at construction. Exactly "yes" sends the
 * song's music id to CPManagerInterface.downloadCPSong and toasts the answer. Anything else shows
 * a dialog asking the user to order the package first. The caller's list is held by reference, not
 * copied, so count and rows follow any changes to it.
 */
package com.norsavel.auctionlite.sing.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.cmsc.cmmusic.common.CMMusicCallback;
import com.cmsc.cmmusic.common.CPManagerInterface;
import com.cmsc.cmmusic.common.data.MusicInfo;
import com.cmsc.cmmusic.common.data.OrderResult;
import com.csdj.checkpackage.R;

import java.util.List;

public class RecommInfoAdapter extends BaseAdapter {
	private Context context;
	private List<MusicInfo> list;
	/**
	 * Compared with "yes" on every click; any other value, null included, leads to the dialog.
	 */
	private String isOpen;

	public RecommInfoAdapter(Context context, List<MusicInfo> list, String isOpen) {
		this.context = context;
		this.list = list;
		this.isOpen = isOpen;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id does not follow its song if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled: a passed-in view is reused as it is, so both texts and the click
		// listener are set again on every call.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.recomm_item, parent, false);
		// Captured by the listener, so a click acts on the song bound to this row at bind time.
		final MusicInfo mi = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_song)).setText(mi.getSongName());
		((TextView) convertView.findViewById(R.id.tv_singer)).setText(mi.getSingerName());
		// Replaces any listener from the row's previous use, so a recycled row downloads its new
		// song, not the old one.
		convertView.findViewById(R.id.btn_down).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// isOpen is null when the list was opened without the extra.
				if ("yes".equals(isOpen)) {
					// The service id is fixed here; the tests order this same id before expecting
					// a download to succeed.
					CPManagerInterface.downloadCPSong(context, "600967020000006164", mi.getMusicId(), new CMMusicCallback<OrderResult>() {
						@Override
						public void operationResult(OrderResult orderResult) {
							// A null result or a null message shows nothing at all.
							if (orderResult != null && orderResult.getResMsg() != null) {
								// Only code "0" counts as success. Any other code, such as 300003
								// for an unordered service in the tests, is shown raw with its
								// message.
								if (orderResult.getResCode().equals("0"))
									Toast.makeText(context, "下载成功!\n" + orderResult.getResMsg(), Toast.LENGTH_SHORT).show();
								else
									Toast.makeText(context, "返回值:" + orderResult.getResCode() + "\n返回说明:" + orderResult.getResMsg(), Toast.LENGTH_SHORT).show();
							}
						}
					});
				} else {
					// The confirm button has no listener, so it only dismisses the dialog; nothing
					// is ordered from here.
					new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("尊敬的用户你目前不是\"前沿动听音乐5元包\"用户，请你订购业务后，再进去专区免费下载歌曲").setPositiveButton("确认", null).show();
				}
			}
		});
		return convertView;
	}
}
