package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import com.telvino.models.settings.SettingsDomain
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetSettingsUseCase @Inject constructor(
    private val repository: ClientRepository
) {
    /**
     * Always holds the current settings, so collectors get them at once.
     */
    operator fun invoke(): StateFlow<SettingsDomain> {
        return repository.settings
    }
}
