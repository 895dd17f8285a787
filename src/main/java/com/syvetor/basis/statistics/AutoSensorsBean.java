package com.syvetor.basis.statistics;

/**
 * 埋点属性 bean 的基类，字段以 {@link AutoSensorsField} 标注属性名
 */
public abstract class AutoSensorsBean {
}
