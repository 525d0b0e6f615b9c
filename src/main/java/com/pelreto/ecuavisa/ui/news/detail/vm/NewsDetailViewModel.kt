/*
 * Holds the nullable news URL for a news detail ViewModel.
 */
package com.pelreto.ecuavisa.ui.news.detail.vm

import androidx.lifecycle.ViewModel

class NewsDetailViewModel(val newsUrl : String?): ViewModel() {
}
