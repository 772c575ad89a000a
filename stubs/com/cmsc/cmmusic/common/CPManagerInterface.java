// Stand-in for the operator's music billing SDK (see README).
// Unpaid, an order fails. Only a test may set `paid`; then orders are recorded per service id,
// and the query and downloads answer from that record.
package com.cmsc.cmmusic.common;

import android.content.Context;

import com.cmsc.cmmusic.common.data.OrderResult;
import com.cmsc.cmmusic.common.data.QueryResult;

import java.util.HashSet;
import java.util.Set;

public class CPManagerInterface {
	static boolean paid = false;
	static final Set<String> ordered = new HashSet<String>();

	public static synchronized QueryResult queryCPMonth(Context context, String serviceId) {
		return ordered.contains(serviceId) ? new QueryResult("000000", "已订购")
				: new QueryResult("300001", "未订购");
	}

	public static synchronized void openCPMonth(Context context, String serviceId, String definedseq, CMMusicCallback<OrderResult> callback) {
		if (!paid)
			callback.operationResult(new OrderResult("300002", "未支付"));
		else if (ordered.add(serviceId))
			callback.operationResult(new OrderResult("0", "订购成功"));
		else
			callback.operationResult(new OrderResult("2000", "已订购"));
	}

	public static synchronized void downloadCPSong(Context context, String serviceId, String musicId, CMMusicCallback<OrderResult> callback) {
		if (ordered.contains(serviceId))
			callback.operationResult(new OrderResult("0", "download/" + serviceId + "/" + musicId));
		else
			callback.operationResult(new OrderResult("300003", "未订购，不能下载"));
	}
}
