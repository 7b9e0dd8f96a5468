package com.zenmetec.console.setting.presentation.pages.appversion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetCurrentLanguage
import javax.inject.Inject

/**
 * ViewModel that provides the current language for the
 * app version page.
 *
 * @constructor Creates an [ViewModel] with the @[Inject] annotation to provide the
 * current language
 */
class AppVersionViewModel
@Inject
constructor(
    private val getLanguage: GetCurrentLanguage
) : ViewModel() {
    // Nullable; the activity dereferences it with !!, so a null here crashes the observer.
    private val _currentLanguage = MutableLiveData<String?>()
    val currentLanguage: LiveData<String?>
        get() = _currentLanguage

    fun getLanguage() {
        // Failures are ignored, leaving the previous value or none.
        getLanguage.execute(viewModelScope, Unit, {
            _currentLanguage.value = it
        }, {})
    }

}
