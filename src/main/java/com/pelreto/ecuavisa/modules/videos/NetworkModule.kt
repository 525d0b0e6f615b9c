/*
 * Builds a separate XML-parsing Retrofit for VMAP documents and exposes a service created from it.
 * The name qualifier keeps this Retrofit apart from the unqualified Gson one bound in
 * VideosModule.
 */
package com.pelreto.ecuavisa.modules.videos

import com.pelreto.ecuavisa.api.network.videos.VmapService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

  @Provides
  @Singleton
  @Named("vmapRetrofit")
  fun provideVmapRetrofit(): Retrofit {
    // Uses Simple XML conversion instead of Gson because these responses are parsed as XML.
    return Retrofit.Builder().baseUrl("https://rudo.video/")
      .addConverterFactory(SimpleXmlConverterFactory.create()).build()
  }

  @Provides
  @Singleton
  fun provideVmapService(
    @Named("vmapRetrofit") retrofit: Retrofit
  ): VmapService {
    return retrofit.create(VmapService::class.java)
  }
}
