// Stand-in for the MSA OAID SDK's id supplier (com.bun.miitmdid.interfaces.IdSupplier), not the SDK.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
