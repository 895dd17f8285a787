/*
 * Looks up a system property by name through up to three sources. The constructor loads a snapshot
 * of properties from a shell command. getStringProperty looks the name up in that snapshot with a
 * decoded prefix and suffix added, and strips two decoded substrings from any value found. If the
 * snapshot has no value, it runs a shell read for that name. getProperty then falls back to
 * reflection when both give an empty result.
 */
package com.syvetor.basis.rom.checker.sysprop;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Method;
import java.util.Properties;

public class RomProperties {
    private Properties properties;

    public RomProperties() {
        properties = ShellPropertyReader.loadSystemProperties();
    }

    /**
     * Invokes a method found by decoded class and method names with the key. An empty result or
     * any Throwable, such as a missing class or method, returns defaultValue.
     */
    private static String reflectSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getMethod = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            String value = (String) getMethod.invoke(clazz, key);
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            return value;
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public String getStringProperty(String name, String defaultValue) {
        String sysProperty = properties.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                + StringDecoder.decode(new byte[]{}, new byte[]{}), defaultValue);
        // A missing key returns defaultValue, and only an empty value triggers the per-key shell
        // read, which can itself return null.
        if (TextUtils.isEmpty(sysProperty)) {
            sysProperty = ShellPropertyReader.readSystemProperty(name);
        } else {
            sysProperty = sysProperty.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        return sysProperty;
    }

    public String getProperty(String name) {
        String property = getStringProperty(name, null);
        if (TextUtils.isEmpty(property)) {
            property = reflectSystemProperty(name, null);
        }
        return property;
    }
}
