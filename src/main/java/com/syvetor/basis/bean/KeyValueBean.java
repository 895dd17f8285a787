/*
 * Mutable title/content pair whose toString joins two decoded text fragments with each value, each
 * value followed by a quote, and ends with a closing brace.
 */
package com.syvetor.basis.bean;

import com.syvetor.vipgift.StringDecoder;

/**
 * Key Value 键值对实体
 */
public class KeyValueBean {
    public  String title;
    public  String content;

    public KeyValueBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + content + '\'' +
                '}';
    }
}
