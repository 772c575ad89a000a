// Stand-in for the operator's music billing SDK (see README).
package com.cmsc.cmmusic.common;

public interface CMMusicCallback<T> {
	void operationResult(T result);
}
