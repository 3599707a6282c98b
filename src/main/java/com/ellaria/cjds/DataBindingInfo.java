/*
 * Public class in the app package that declares no fields or methods.
 */
package com.ellaria.cjds;

public class DataBindingInfo {
}
