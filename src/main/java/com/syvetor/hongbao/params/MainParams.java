/*
 * Wraps one public, mutable main-parameters string set through the constructor.
 */
package com.syvetor.hongbao.params;

public class MainParams {

    public  String mainParams;

    public MainParams(String mainParams) {
        this.mainParams = mainParams;
    }
}
