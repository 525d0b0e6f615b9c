package com.pelreto.ecuavisa;

/**
 * Implemented by SingletonC. Hilt_EcuavisaApplication calls it once, from onCreate.
 */
public interface EcuavisaApplication_GeneratedInjector {
  void injectEcuavisaApplication(EcuavisaApplication ecuavisaApplication);
}
