/*
 * Wraps either an AdInfo2 paired with a weakly held AdController, or a Payload, through two
 * factory methods; the flags and label are public and set by callers afterwards. Equality and
 * hashing go by info when it is present and otherwise by the Payload's text, so two holders built
 * from different Payload objects with the same text count as equal.
 */
package com.syvetor.basis.config;

import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class ComponentHolder {

    public boolean destroyed = false;
    public boolean initialized = false;
    /**
     * A weak reference does not keep the controller alive, so get() can return null once the
     * controller has been collected.
     */
    public WeakReference<AdController> listener;
    public AdInfo2 info;
    public Payload bean;
    public String label;
    public boolean primaryOption;
    public boolean secondaryOption;

    private ComponentHolder() {
    }

    /**
     * 静态工厂方法
     */
    public static ComponentHolder fromBean(Payload bInfo) {
        // Only bean is set, leaving info and listener null, so hasInfo() is false for holders made
        // here.
        ComponentHolder holder = new ComponentHolder();
        holder.bean = bInfo;
        return holder;
    }

    public static ComponentHolder of(AdInfo2 aInfo, AdController a) {
        ComponentHolder holder = new ComponentHolder();
        holder.info = aInfo;
        holder.listener = new WeakReference<>(a);
        return holder;
    }

    public boolean hasBean() {
        return bean != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComponentHolder that = (ComponentHolder) o;
        // When both sides carry info, only info decides; bean, label and flags are ignored.
        if (hasInfo() && that.hasInfo()) {
            return Objects.equals(info, that.info);
        }
        // Payload does not override equals, so payload holders are matched by text; two with null
        // text are also equal here.
        if (hasBean() && that.hasBean() && Objects.equals(bean.text, that.bean.text)) {
            return true;
        }
        // Fallback for mixed or empty holders: one with only info against one with only bean
        // compares bean to null and returns false.
        return Objects.equals(bean, that.bean)
                && Objects.equals(info, that.info);

    }

    @Override
    public int hashCode() {
        // Matches the equals branches: the info hash when present, else the text hash, else 0 for
        // an empty holder.
        return hasInfo() ? Objects.hashCode(info) : Objects.hashCode(hasBean() ? bean.text : null);
    }

    public boolean hasInfo() {
        return info != null;
    }

    @Override
    public String toString() {
        if (hasInfo()) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{}) +
                    info.getId() +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) +
                    info.getName() +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (hasBean()) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + bean.text
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Neither part is present, so both concatenate as "null".
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + bean
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + info
                    + "}";
        }
    }

    public static class Payload {
        public String text;
    }
}
