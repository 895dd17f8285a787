/*
 * Has the same three callbacks as AlipayAuthCallback, under a separate login type with no members
 * of its own.
 */
package com.syvetor.basis.componentprovider.account.alipay;

public interface AlipayLoginCallback extends AlipayAuthCallback {
}
