package com.pelreto.ecuavisa;

/**
 * Variable ids of the data-binding layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
