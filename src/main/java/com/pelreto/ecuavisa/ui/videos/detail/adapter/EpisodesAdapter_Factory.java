/*
 * Creates EpisodesAdapter objects, which need no dependencies. create always returns one shared
 * factory, while each get call constructs a new adapter.
 */
package com.pelreto.ecuavisa.ui.videos.detail.adapter;

import dagger.internal.Factory;

public final class EpisodesAdapter_Factory implements Factory<EpisodesAdapter> {
  @Override
  public EpisodesAdapter get() {
    return newInstance();
  }

  public static EpisodesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpisodesAdapter newInstance() {
    return new EpisodesAdapter();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building the single factory until create first runs.
     */
    private static final EpisodesAdapter_Factory INSTANCE = new EpisodesAdapter_Factory();
  }
}
