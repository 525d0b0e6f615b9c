/*
 * Interface whose one method takes a ChannelsFragment to inject into.
 */
package com.pelreto.ecuavisa.ui.channels;

public interface ChannelsFragment_GeneratedInjector {
  void injectChannelsFragment(ChannelsFragment channelsFragment);
}
