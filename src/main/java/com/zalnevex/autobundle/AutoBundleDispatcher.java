package com.zalnevex.autobundle;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Binds an object's {@link AutoBundleField}s from a Bundle and packs them into one; each method
 * returns false for a type it does not handle.
 */
public interface AutoBundleDispatcher {

	boolean bind(@NonNull Object object, @NonNull Bundle bundle);

	boolean pack(@NonNull Object object, @NonNull Bundle bundle);

	/**
	 * This form takes no bundle; a false result means the same as it does for the other two.
	 */
	boolean bind(@NonNull Object object);
}
