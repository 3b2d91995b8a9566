/*
 * Resolves a resource id by name at run time through Resources.getIdentifier, searching the
 * context's own package.
 */
package com.veltevio.flplatform.util;

import android.content.Context;

public class AfkUtil {

	/** the id of the app's resource of that name and type, 0 when there is none */
	public static int getResourceId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
