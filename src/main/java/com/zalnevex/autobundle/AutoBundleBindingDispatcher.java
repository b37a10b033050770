/*
 * Maps each supported activity type to its generated AutoBundle class through an instanceof chain,
 * both for reading fields from a Bundle and for writing them into one. Each method returns true
 * when it delegated and false when the object matched no known type. Supporting a new type needs a
 * branch in both bind and pack.
 */
package com.zalnevex.autobundle;

import android.os.Bundle;
import android.support.annotation.NonNull;

import apploading.android.app.screens.WebViewActivity;
import apploading.android.app.screens.WebViewActivityAutoBundle;
import apploading.android.app.screens.changepass.ChangePasswordActivity;
import apploading.android.app.screens.changepass.ChangePasswordActivityAutoBundle;
import apploading.android.app.screens.forgotpassword.ForgotPasswordActivity;
import apploading.android.app.screens.forgotpassword.ForgotPasswordActivityAutoBundle;

/**
 * Routes bind and pack calls to the generated AutoBundle class of each known type.
 */
public final class AutoBundleBindingDispatcher implements AutoBundleDispatcher {

	@Override
	public boolean bind(@NonNull Object object, @NonNull Bundle bundle) {
		// The first matching branch wins, so a subclass of a listed activity is handled by that
		// activity's generated class.
		if (object instanceof ChangePasswordActivity) {
			ChangePasswordActivityAutoBundle.bind((ChangePasswordActivity) object, bundle);
			return true;
		} else if (object instanceof ForgotPasswordActivity) {
			ForgotPasswordActivityAutoBundle.bind((ForgotPasswordActivity) object, bundle);
			return true;
		} else if (object instanceof WebViewActivity) {
			WebViewActivityAutoBundle.bind((WebViewActivity) object, bundle);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean pack(@NonNull Object object, @NonNull Bundle bundle) {
		if (object instanceof ChangePasswordActivity) {
			ChangePasswordActivityAutoBundle.pack((ChangePasswordActivity) object, bundle);
			return true;
		} else if (object instanceof ForgotPasswordActivity) {
			ForgotPasswordActivityAutoBundle.pack((ForgotPasswordActivity) object, bundle);
			return true;
		} else if (object instanceof WebViewActivity) {
			WebViewActivityAutoBundle.pack((WebViewActivity) object, bundle);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean bind(@NonNull Object object) {
		// No type here supports binding without a Bundle, so this always reports false and does
		// nothing.
		return false;
	}
}
