@file:JvmName("NewsServiceKt")

package com.pelreto.ecuavisa.api.network.news

import retrofit2.Retrofit

// No interceptors are added in this build.
fun Retrofit.Builder.addDebugInterceptor() {
}
