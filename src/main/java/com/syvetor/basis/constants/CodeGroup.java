/*
 * Holds one integer code, 10005, reached as CodeGroup.Group.CODE_10005.
 */
package com.syvetor.basis.constants;

public interface CodeGroup {

    interface Group{
        int CODE_10005 = 10005;

    }

}
