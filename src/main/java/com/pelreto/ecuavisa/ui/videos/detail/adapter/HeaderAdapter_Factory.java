/*
 * Creates HeaderAdapter objects, which need no dependencies. create returns one shared factory,
 * and each get call constructs a new adapter.
 */
package com.pelreto.ecuavisa.ui.videos.detail.adapter;

import dagger.internal.Factory;

public final class HeaderAdapter_Factory implements Factory<HeaderAdapter> {
  @Override
  public HeaderAdapter get() {
    return newInstance();
  }

  public static HeaderAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderAdapter newInstance() {
    return new HeaderAdapter();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access through create.
     */
    private static final HeaderAdapter_Factory INSTANCE = new HeaderAdapter_Factory();
  }
}
