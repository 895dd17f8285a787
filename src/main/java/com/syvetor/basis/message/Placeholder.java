/*
 * Empty class with no members beyond the default constructor.
 */
package com.syvetor.basis.message;

public class Placeholder {
}
