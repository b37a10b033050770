/*
 * Static entry point that sends bind and pack requests to one shared dispatcher. It turns any
 * exception the dispatcher throws into a RuntimeException that names the object's class. The
 * boolean the dispatcher returns is ignored, so an object of an unhandled type passes through with
 * no effect and no error.
 */
package com.zalnevex.autobundle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * AutoBundle helper class.
 */
public class AutoBundle {

	/**
	 * Throwing here also blocks instantiation through reflection.
	 */
	private AutoBundle() {
		throw new AssertionError("no instances");
	}



	private static AutoBundleDispatcher dispatcher = new AutoBundleBindingDispatcher();

	/**
	 * Get Intent from activity and bind to activity fields.
	 */
	public static void bind(@NonNull Activity activity) {
		// This call resolves to the Object, Intent overload, so an activity started without extras
		// is left untouched.
		Intent intent = activity.getIntent();
		bind(activity, intent);
	}

	/**
	 * Bind to object.
	 */
	public static void bind(@NonNull Object object) {
		try {
			dispatcher.bind(object);
		} catch (Exception exception) {
			throw new RuntimeException("AutoBundle cannot bind with " + object.getClass(), exception);
		}
	}

	/**
	 * Unpack Bundle and bind to object.
	 */
	public static void bind(@NonNull Object object, @NonNull Bundle bundle) {
		try {
			dispatcher.bind(object, bundle);
		} catch (Exception exception) {
			throw new RuntimeException("AutoBundle cannot bind with " + object.getClass(), exception);
		}
	}

	/**
	 * Unpack Intent and bind to object.
	 */
	public static void bind(@NonNull Object object, @NonNull Intent intent) {
		try {
			// When there are no extras, the dispatcher is skipped instead of binding from an empty
			// source.
			if (intent.getExtras() != null) {
				dispatcher.bind(object, intent.getExtras());
			}
		} catch (Exception exception) {
			throw new RuntimeException("AutoBundle cannot bind with " + object.getClass(), exception);
		}
	}

	/**
	 * Pack to bundle.
	 */
	public static void pack(@NonNull Object object, @NonNull Bundle bundle) {
		try {
			dispatcher.pack(object, bundle);
		} catch (Exception exception) {
			throw new RuntimeException("AutoBundle cannot bind with " + object.getClass(), exception);
		}
	}


}
