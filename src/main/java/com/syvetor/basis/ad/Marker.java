/*
 * Declares an empty interface with no methods, so implementing it adds no behavior and only tags a
 * type.
 */
package com.syvetor.basis.ad;

public interface Marker {

}
