// Stand-in for the ToBid-style mediation SDK's adapter error (com.syvetor.hhbt.sdk.base.TBSyveTorAdapterError), not the SDK: the stand-in has no network adapter that fails, so it never makes one.
package com.syvetor.hhbt.sdk.base;

public class TBSyveTorAdapterError {
}
