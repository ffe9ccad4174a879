/*
 * Waits for the connection use case to report true and then sets event to NextScreen for the
 * splash screen, collecting in viewModelScope from init so collection stops when the view model is
 * cleared.
 */
package com.telvino.splashscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvino.tools.model.EmptyEvent
import com.telvino.tools.model.Event
import com.telvino.usecase.OnConnectionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    private val onConnection: OnConnectionUseCase
): ViewModel() {

    /**
     * Starts as EmptyEvent; emissions that are false or null leave it unchanged.
     */
    val event = MutableStateFlow<Event?>(value = EmptyEvent)

    init {
        viewModelScope.launch {
            onConnection().collect {if (it == true) { event.value = NextScreen } }
        }
    }

}
