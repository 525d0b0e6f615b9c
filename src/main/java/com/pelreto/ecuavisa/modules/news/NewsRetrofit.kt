/*
 * Dagger qualifier that keeps the news Retrofit binding separate from the detail one.
 */
package com.pelreto.ecuavisa.modules.news

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NewsRetrofit
