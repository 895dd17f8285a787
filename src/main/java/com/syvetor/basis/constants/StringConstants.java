/*
 * Holds eighty-one string fields, each set by a separate StringDecoder.decode call on two freshly
 * allocated byte arrays. The JVM runs these calls once, top to bottom, the first time any field is
 * read, and later reads return the stored reference. Because the values are computed, no caller
 * embeds them at compile time. They also cannot be used where Java demands a constant expression.
 */
package com.syvetor.basis.constants;

import com.syvetor.vipgift.StringDecoder;

// Each constant is decoded from its byte arrays when the class is initialized.
/**
 * Strings decoded once when the interface is initialized.
 */
public interface StringConstants {

    /**
     * Initializers run in declaration order. A qualified reference here to a later field would
     * read null, and a simple-name forward reference does not compile.
     */
    String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * If any decode call throws, initialization fails with ExceptionInInitializerError, and every
     * later access to any field of this interface throws NoClassDefFoundError.
     */
    String constant11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant17 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant20 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The JVM synchronizes class initialization, so threads that read these fields concurrently
     * all see the decoded values once initialization finishes.
     */
    String constant21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant22 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant23 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant24 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant25 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant26 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant27 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant28 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant29 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant30 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Each call receives only its own two newly created arrays, so no array instance is shared
     * between fields.
     */
    String constant31 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant32 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant33 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant34 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant35 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant36 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant37 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant38 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant39 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant40 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Being implicitly final, each field keeps the reference returned by its one decode call, and
     * no later code can point it at another string.
     */
    String constant41 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant42 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant43 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant44 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant45 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant46 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant47 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant48 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant49 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant50 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A class may implement this interface to use the names unqualified. Doing so does not
     * initialize the interface, which happens only when a field is first read.
     */
    String constant51 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant52 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant53 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant54 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant55 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant56 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant57 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant58 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant59 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant60 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Looking up a field by reflection and reading it also initializes the interface if that has
     * not happened yet, which runs every decode call.
     */
    String constant61 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant62 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant63 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant64 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant65 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant66 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant67 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant68 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant69 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant70 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * All eighty-one values stay reachable for as long as the interface stays loaded.
     */
    String constant71 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant72 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant73 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant74 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant75 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant76 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant77 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant78 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant79 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant80 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The last initializer completes interface initialization, and only after it returns does the
     * read that triggered initialization receive its value.
     */
    String constant81 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
