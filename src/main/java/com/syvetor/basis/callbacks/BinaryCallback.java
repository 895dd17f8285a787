package com.syvetor.basis.callbacks;

/**
 * 接受两个参数的回调
 *
 * @param <T> 第一个参数的类型
 * @param <R> 第二个参数的类型
 */
public abstract class BinaryCallback<T, R> {
    // 回调执行的方法
    public abstract void invoke(T t, R r);
}
