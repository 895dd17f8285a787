/*
 * Holds 28 string keys, each built once by StringDecoder.decode from a pair of byte arrays when
 * the class is first initialized. Nothing in the class changes them afterward, and every key is
 * public for other code to read. Each value comes from a method call, so it is not a compile-time
 * constant and is not inlined into the classes that read it.
 */
package com.syvetor.basis.statistics;

import com.syvetor.vipgift.StringDecoder;

/**
 * If any decode call throws here, the first use of the class fails with
 * ExceptionInInitializerError, and every later use fails with NoClassDefFoundError.
 */
public class StatisticsConstants {
  /**
   * All 28 initializers run in declaration order, from statKey01 to statKey28, the first time any
   * member of the class is touched.
   */
  public static final String statKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey16 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey17 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey18 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey19 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey20 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey21 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey22 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey23 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey24 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey25 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey26 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey27 = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String statKey28 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
