/*
 * Dagger qualifier that tells one Retrofit binding apart from others of its type.
 */
package com.pelreto.ecuavisa.modules.news

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NewsDetailRetrofit
