package com.tencent.tauth;

/**
 * Stand-in for the QQ sign-in SDK's error: a is the code, b the message, c the detail.
 */
public class d {
	public final int a;
	public final String b;
	public final String c;

	public d(int code, String message, String detail) {
		this.a = code;
		this.b = message;
		this.c = detail;
	}
}
