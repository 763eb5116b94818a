/*
 * An AsyncHttpClient that keeps a Context; each construction overwrites the shared static
 * className with the runtime class's simple name.
 */
package com.download;

import android.content.Context;

public class ContextBase extends com.loopj.android.http.AsyncHttpClient {

    private Context context;
    private static String className;

    public ContextBase(Context context) {
        this.context = context;
        className = getClass().getSimpleName();
    }

}
