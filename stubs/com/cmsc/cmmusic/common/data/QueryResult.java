// Stand-in for the operator's music billing SDK (see README).
package com.cmsc.cmmusic.common.data;

public class QueryResult {
	private final String resCode, resMsg;

	public QueryResult(String resCode, String resMsg) {
		this.resCode = resCode;
		this.resMsg = resMsg;
	}

	public String getResCode() {
		return resCode;
	}

	public String getResMsg() {
		return resMsg;
	}
}
