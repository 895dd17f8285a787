package com.syvetor.basis.callbacks;

/**
 * 只接受一个参数的回调
 *
 * @param <T> 参数类型
 */
public abstract class UnaryCallback<T> {
    // 回调执行的方法
    public abstract void invoke(T t);
}
