package com.zalnevex.autobundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field that AutoBundle fills from a Bundle or an Intent's extras, under the field's name.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoBundleField {

	/**
	 * A required field's key must be in the bundle, and the field must not be null when packed.
	 */
	boolean required() default true;
}
