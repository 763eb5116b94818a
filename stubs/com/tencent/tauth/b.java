package com.tencent.tauth;

/**
 * Stand-in for the QQ sign-in SDK's result listener: a() on cancel, a(d) on error, a(Object) with
 * the JSON answer.
 */
public interface b {
	void a();

	void a(d error);

	void a(Object response);
}
