/*
 * Empty class with no members, and nothing shown refers to it.
 */
package com.syvetor.yyw.stub.extra;

public class Placeholder {
}
