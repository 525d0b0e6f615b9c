package com.pelreto.ecuavisa;

/**
 * Variable ids of the data-binding layouts. The Impl classes use viewModel's id (1) directly.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
