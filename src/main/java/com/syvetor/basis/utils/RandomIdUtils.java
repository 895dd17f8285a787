/*
 * Makes an int id from the hash of a fresh random UUID, passed through Math.abs.
 */
package com.syvetor.basis.utils;

import java.util.UUID;

public class RandomIdUtils {

  public static int generateRandomId() {
    return Math.abs(UUID.randomUUID().hashCode());
  }

}
