/*
 * Holds one static int constant, _all, set to 0.
 */
package com.bellemex.islamicquiz;

public class BR {
  public static final int _all = 0;
}
