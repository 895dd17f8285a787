/*
 * One tab's contents: the fragment it shows and its title text.
 */
package com.syvetor.basis.base.adapter;

import com.syvetor.basis.base.fragment.BaseFragment;

/**
 * Tab 数据源
 */
public interface TabSource {

    BaseFragment getFragment();

    String title();
}
