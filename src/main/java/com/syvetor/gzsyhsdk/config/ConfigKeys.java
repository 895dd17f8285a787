/*
 * Groups constants as interface fields, which Java makes implicitly public, static and final, so
 * every user shares one value per field. The string keys come from StringDecoder.decode calls over
 * byte-array pairs and are computed once, when their interface is first initialized; after that
 * they stay fixed for the life of the process. The nested ReportKeys holds twenty-one such
 * strings, and ResultCodes holds plain int outcome codes.
 */
package com.syvetor.gzsyhsdk.config;

import com.syvetor.vipgift.StringDecoder;

public interface ConfigKeys {
    /**
     * A method call makes this a runtime value rather than a compile-time constant, so it is not
     * inlined into readers, and the first read initializes ConfigKeys and runs the decode.
     */
    String defaultKey = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});

    /**
     * Initialized separately from the outer interface: reading defaultKey does not decode these,
     * while the first read of any keyNN decodes all twenty-one in declaration order.
     */
    interface ReportKeys {
        String key01 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key02 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key03 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key04 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key05 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key06 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key07 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key08 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key09 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key10 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key11 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key12 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key13 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key14 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key15 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key16 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key17 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key18 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key19 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key20 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
        String key21 = StringDecoder.decode(new byte[]{}, 
                                                                                new byte[]{});
    }

    /**
     * Compile-time int constants, so javac inlines them into every class that reads them, and
     * changing a value means recompiling those readers. RESULT_UNKNOWN is -1 rather than 0, so a
     * zero-initialized int, such as AdInfo2's result-code fields before their setters run, matches
     * none of these codes.
     */
    interface ResultCodes {
        int RESULT_UNKNOWN = -1;
        int RESULT_SUCCESS = 1;
        int RESULT_FAILED = 2;
        int RESULT_TIMEOUT = 3;
        int RESULT_CANCELLED = 4;
    }
}
