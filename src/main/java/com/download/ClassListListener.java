/*
 * Receives either the parsed class list or an error text.
 */
package com.download;

import java.util.List;

public interface ClassListListener {
	
	public void onClassesLoaded(List classes);
	public void onError(String message);

}
