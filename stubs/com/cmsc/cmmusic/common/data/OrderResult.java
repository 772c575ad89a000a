// Stand-in for the operator's music billing SDK (see README).
package com.cmsc.cmmusic.common.data;

public class OrderResult extends QueryResult {
	public OrderResult(String resCode, String resMsg) {
		super(resCode, resMsg);
	}
}
