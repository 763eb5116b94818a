/*
 * Gets a raw response body on success or an error text on failure.
 */
package com.download;

public interface ResultCallback
{

	void onSuccess(String obj);

	void onFailure(String obj);
}
