/*
 * Reads system properties by running decoded shell commands through Runtime.exec.
 * readSystemProperty appends the key to one command and returns the first output line, or null
 * after logging an IOException or IllegalArgumentException. loadSystemProperties parses the whole
 * output of another command with Properties.load. On any exception it prints the stack trace and
 * returns whatever was loaded, possibly an empty set.
 */
package com.syvetor.basis.rom.checker.sysprop;

import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class ShellPropertyReader {

    public static String readSystemProperty(String key) {
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first line is returned. It is null when the command prints nothing.
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException | IllegalArgumentException e) {
            RomLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    RomLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                }
            }
        }
        return null;
    }


    /**
     * 加载系统property
     */
    public static Properties loadSystemProperties() {
        Properties properties = new Properties();
        try {
            properties.load(Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{})).getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

}
