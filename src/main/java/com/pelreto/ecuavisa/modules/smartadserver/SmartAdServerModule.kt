/*
 * Registers a Hilt module in the singleton component that contributes no bindings.
 */
package com.pelreto.ecuavisa.modules.smartadserver

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SmartAdServerModule
