/*
 * Holds a tab's title and fragment for TabSource consumers, plus a page index that only the
 * three-argument constructor or setPage assigns.
 */
package com.syvetor.basis.base.adapter;

import com.syvetor.basis.base.fragment.BaseFragment;

/**
 * 基本的Tab 数据源实现
 *
 * @param <T> Tab 对应的 Fragment
 */
public class TabItem<T extends BaseFragment> implements TabSource {
    /**
     * 标题名称
     */
    private final String title;
    /**
     * 对应的Fragment
     */
    private final T fragment;
    /**
     * 对应引用的页面
     */
    private int page;


    /**
     * The two-argument form leaves page at its int default of 0 until setPage is called.
     */
    public TabItem(String title, T fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    @Override
    public T getFragment() {
        return fragment;
    }

    @Override
    public String title() {
        return title;
    }

    /**
     * Sets all three fields at once; title and fragment are final, so page is the only value that
     * can change later.
     */
    public TabItem(String title, T fragment, int page) {
        this.title = title;
        this.fragment = fragment;
        this.page = page;
    }
}
