/*
 * Runtime-retained annotation with one required string, readable through reflection.
 */
package com.brivevex.easydatastorelib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Preference {
    String value();
}
