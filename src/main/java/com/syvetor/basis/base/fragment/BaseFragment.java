package com.syvetor.basis.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * 基础 Fragment
 */
public class BaseFragment extends Fragment {
}
