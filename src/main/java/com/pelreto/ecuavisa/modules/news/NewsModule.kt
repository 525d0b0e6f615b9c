package com.pelreto.ecuavisa.modules.news

import com.pelreto.ecuavisa.api.network.news.NewsDetailService
import com.pelreto.ecuavisa.api.network.news.NewsRepository
import com.pelreto.ecuavisa.api.network.news.NewsService
import com.pelreto.ecuavisa.api.network.news.detail.NewsDetailRepository

import dagger.Module
import dagger.Provides

import javax.annotation.Nullable
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Creador de entidades e manejador de ciclo de vida.
@Module
object NewsModule {
    // newsRepository
    @Provides
    @Singleton
    fun provideNewsRepository(
        service: NewsService
    ): NewsRepository = NewsRepository(service)

    // newsService
    @Provides
    @Singleton
    fun provideNewsService(@NewsRetrofit retrofit: Retrofit): NewsService = retrofit.create(NewsService::class.java)

    // newsDetailRepository
    @Provides
    @Singleton
    fun provideNewsDetailRepository(
        service: NewsDetailService,
        serviceNews: NewsService
    ): NewsDetailRepository = NewsDetailRepository(service, serviceNews)

    // newsDetailService
    @Provides
    @Singleton
    fun provideNewsDetailService(@NewsDetailRetrofit retrofit: Retrofit): NewsDetailService = retrofit.create(NewsDetailService::class.java)

    // newsRetrofit
    @NewsRetrofit
    @Provides
    fun provideRetrofit(interceptorClient: OkHttpClient?): Retrofit = Retrofit.Builder()
        .baseUrl("https://content.example/json/")
        .addConverterFactory(GsonConverterFactory.create())
        .apply { if (interceptorClient != null) client(interceptorClient) }
        .build()

    // newsDetailRetrofit
    @NewsDetailRetrofit
    @Provides
    fun provideDetailRetrofit(interceptorClient: OkHttpClient?): Retrofit = Retrofit.Builder()
        .baseUrl("https://articles.example/news-portlet/getArticle/")
        .addConverterFactory(GsonConverterFactory.create())
        .apply { if (interceptorClient != null) client(interceptorClient) }
        .build()

    // newsClient
    @Nullable
    @Provides
    fun provideDefaultInterceptorClient(): OkHttpClient? = null
}
