/*
 * Declares an empty utility class with no fields or methods.
 */
package com.syvetor.yyw.utils;

public class PlaceholderUtils {
}
